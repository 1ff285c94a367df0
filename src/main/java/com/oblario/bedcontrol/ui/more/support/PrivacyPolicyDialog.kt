/*
 * Shows the flavor-specific privacy policy text under a translated toolbar title as a full-screen
 * dialog. The layout is bound to this fragment so it can read both values and call onUpClick to
 * close.
 */
package com.oblario.bedcontrol.ui.more.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.PrivacyPolicyBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.bindingProvider

class PrivacyPolicyDialog : DialogFragment() {
    private val binding: PrivacyPolicyBinding by bindingProvider(R.layout.privacy_policy, BR.binding to this)

    val toolbarTitle: CharSequence = Translation.settings.privacyPolicy
    val text: CharSequence = Flavor.privacyPolicy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate and not in a later callback.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Oblario_Dialog_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so the full-size layout is applied here. The null
        // checks skip it when the fragment has no dialog or window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun onUpClick(view: View) {
        dismiss()
    }

    companion object {
        fun newInstance() = PrivacyPolicyDialog()
    }
}
