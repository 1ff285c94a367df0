/*
 * Shows the details screen for one voice assistant, chosen by the provider enum that newInstance
 * puts into the fragment arguments. The provider is read once, on first use, and then picks the
 * title, body text, logo and target app package, all of which the layout reads through the
 * binding. The main button opens the assistant's companion app if it is installed, or else its
 * Play Store page. It then calls onDoneClick, which VoiceControlFragment sets when this fragment
 * attaches as its child.
 */
package com.oblario.bedcontrol.ui.more.voicecontrol

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.VoiceControlDetailsBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.domain.models.VoiceControlProvider
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy

class VoiceControlDetailsFragment : Fragment() {
    //<editor-fold desc="Bindable variables">
    // Binds this fragment to the layout variable with binding id 1
    private val binding: VoiceControlDetailsBinding by bindingProvider(R.layout.voice_control_details, BR.binding to this)

    /**
     * Computed on first read. A missing argument goes to errorWithMissingArgument, and a value of
     * another type throws IllegalStateException with a message listing the allowed providers.
     */
    private val voiceControlProvider: VoiceControlProvider by unsafeLazy {
        val value = arguments?.getSerializable(EXTRA_VOICE_CONTROL_PROVIDER)
            ?: errorWithMissingArgument(EXTRA_VOICE_CONTROL_PROVIDER)
        value as? VoiceControlProvider
            ?: error(
                "The required argument {$EXTRA_VOICE_CONTROL_PROVIDER} had the wrong type. " +
                    "Expected one of [${VoiceControlProvider.values().joinToString()}]"
            )
    }

    /**
     * Each when over the provider has to cover every enum value, so adding a provider will not
     * compile until the title, body, logo and package branches all handle it.
     */
    val toolbarTitle: CharSequence by unsafeLazy {
        when (voiceControlProvider) {
            VoiceControlProvider.AMAZON_ALEXA -> Translation.voiceControl.amazonAlexa
            VoiceControlProvider.GOOGLE_ASSISTANT -> Translation.voiceControl.googleAssistant
        }
    }

    val bodyText: CharSequence by unsafeLazy {
        when (voiceControlProvider) {
            VoiceControlProvider.AMAZON_ALEXA -> Translation.voiceControl.amazonAlexaBody
            VoiceControlProvider.GOOGLE_ASSISTANT -> Translation.voiceControl.googleAssistantBody
        }
    }

    @get:DrawableRes
    val logo: Int by unsafeLazy {
        when (voiceControlProvider) {
            VoiceControlProvider.AMAZON_ALEXA -> R.drawable.ic_amazon_alexa
            VoiceControlProvider.GOOGLE_ASSISTANT -> R.drawable.ic_google_assistant
        }
    }

    /**
     * Set at construction, unlike the provider-dependent values above, because it does not depend
     * on the arguments.
     */
    val redirectButtonText: CharSequence = Translation.voiceControl.redirectButton
    //</editor-fold>

    //<editor-fold desc="Interfaces">
    var onDoneClick: (() -> Unit)? = null
    //</editor-fold>

    //<editor-fold desc="Lifecycle">
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout supplies all texts and the logo from the bound variables, so returning the
        // root is all that is needed here.
        return binding.root
    }
    //</editor-fold>

    //<editor-fold desc="On clicks">
    fun onUpClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    fun onButtonClick(view: View) {
        // The app or store page is opened first and done is reported after, so the parent is told
        // even when only the store page could be shown.
        openVoiceProviderApp()
        onDoneClick?.invoke()
    }
    //</editor-fold>

    //<editor-fold desc="Methods">
    private fun openVoiceProviderApp() {
        val packageName = when (voiceControlProvider) {
            VoiceControlProvider.AMAZON_ALEXA -> "com.amazon.dee.app"
            VoiceControlProvider.GOOGLE_ASSISTANT -> "com.google.android.apps.chromecast.app"
        }

        val launchIntent = requireActivity().packageManager.getLaunchIntentForPackage(packageName)
        // A null launch intent means the package is not installed or has no launcher entry. For
        // example, without the Alexa app this opens the store page for com.amazon.dee.app.
        if (launchIntent != null) {
            startActivity(launchIntent)
        } else {
            openPlayStoreAppPage(packageName)
        }
    }

    private fun openPlayStoreAppPage(packageName: String) {
        val appPageIntent = Intent(
            Intent.ACTION_VIEW,
            "market://details?id=$packageName".toUri()
        )

        val webPageIntent = Intent(
            Intent.ACTION_VIEW,
            "https://play.google.com/store/apps/details?id=$packageName".toUri()
        )

        // Uses the store app's market: link when some activity can handle it, and otherwise falls
        // back to the web page in a browser.
        if (appPageIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(appPageIntent)
        } else {
            startActivity(webPageIntent)
        }
    }
    //</editor-fold>

    companion object {
        private const val EXTRA_VOICE_CONTROL_PROVIDER = "extra_voice_control_provider"

        /**
         * Enums are Serializable, so the provider can be stored in the Bundle and read back by
         * voiceControlProvider when the fragment is recreated.
         */
        fun newInstance(provider: VoiceControlProvider): VoiceControlDetailsFragment {
            return VoiceControlDetailsFragment().apply {
                arguments = bundleOf(
                    EXTRA_VOICE_CONTROL_PROVIDER to provider
                )
            }
        }
    }
}
