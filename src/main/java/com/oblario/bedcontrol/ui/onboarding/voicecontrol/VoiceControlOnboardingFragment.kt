/*
 * Shows the voice control guide step of onboarding. The headline, body and button texts come from
 * Translation when the fragment is created, and the button click is forwarded to the host through
 * onNextClick.
 */
package com.oblario.bedcontrol.ui.onboarding.voicecontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.VoiceControlOnboardingBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.bindingProvider

class VoiceControlOnboardingFragment : Fragment() {
    // The layout's binding variable 1 receives this fragment
    private val binding by bindingProvider<VoiceControlOnboardingBinding>(R.layout.voice_control_onboarding, BR.binding to this)

    companion object {
        fun newInstance() = VoiceControlOnboardingFragment()
    }

    /**
     * If left null, the next click does nothing; the host must set it to advance.
     */
    var onNextClick: (() -> Unit)? = null

    val headlineText = Translation.setupcompleted.titleVoiceControlGuide
    val bodyText = Translation.setupcompleted.subtitleVoiceControlGuide
    val primaryButtonText = Translation.setupcompleted.buttonVoiceControlGuide

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate; the inflater and container are not used.
        return binding.root
    }

    fun onNextClicked(view: View) {
        onNextClick?.invoke()
    }
}
