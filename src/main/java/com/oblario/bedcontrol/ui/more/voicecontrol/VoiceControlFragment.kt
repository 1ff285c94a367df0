/*
 * Lists the available voice assistants and passes the chosen assistant's details screen to the
 * host through provideChildFragment. Each row calls onVoiceControlClick with its provider, which
 * builds a VoiceControlDetailsFragment. When that child attaches, its onDoneClick is forwarded to
 * this fragment's own onDoneClick.
 */
package com.oblario.bedcontrol.ui.more.voicecontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.databinding.VoiceControlBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.domain.models.VoiceControlProvider
import com.oblario.bedcontrol.ui.ChildFragmentProvider
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

class VoiceControlFragment : Fragment(), ChildFragmentProvider {
    //<editor-fold desc="Bindable variables">
    // Binds this fragment to the layout variable with binding id 1
    private val binding: VoiceControlBinding by bindingProvider(R.layout.voice_control, BR.binding to this)

    /**
     * listOfNotNull drops the null Alexa entry for the NOVACORR brand. That brand gets one row and
     * every other brand gets two, with Alexa first.
     */
    val items: List<Bindable> = listOfNotNull(
        if (Flavor.brand == Flavor.Brand.NOVACORR) null else VoiceControlItemBindable(
            provider = VoiceControlProvider.AMAZON_ALEXA,
            onClick = ::onVoiceControlClick
        ),
        VoiceControlItemBindable(
            provider = VoiceControlProvider.GOOGLE_ASSISTANT,
            onClick = ::onVoiceControlClick
        )
    )

    /**
     * Lazy because requireContext throws until the fragment is attached. The decoration gets the
     * same items list that the rows are built from.
     */
    val itemDecoration: RecyclerView.ItemDecoration by unsafeLazy {
        OblarioListItemDecoration(requireContext(), items)
    }
    //</editor-fold>

    //<editor-fold desc="Interfaces">
    var onDoneClick: (() -> Unit)? = null

    override var provideChildFragment: ((Fragment) -> Unit)? = null
    //</editor-fold>

    //<editor-fold desc="Lifecycle">
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title and headline are set directly on the views here, not through layout variables.
        binding.apply {
            toolbar.title = Translation.voiceControl.title
            headline.text = Translation.voiceControl.headline
        }
        return binding.root
    }
    //</editor-fold>

    //<editor-fold desc="On clicks">
    fun onUpClick(view: View) {
        parentFragmentManager.popBackStack()
    }
    //</editor-fold>

    //<editor-fold desc="Methods">
    private fun onVoiceControlClick(voiceControlProvider: VoiceControlProvider) {
        // If no host has set provideChildFragment, the click does nothing.
        provideChildFragment?.invoke(VoiceControlDetailsFragment.newInstance(voiceControlProvider))
    }
    //</editor-fold>

    //<editor-fold desc="Lifecycle">
    override fun onAttachFragment(childFragment: Fragment) {
        // Runs for every child attached to this fragment, including children restored after
        // recreation, so the done callback is reconnected each time. Other child types are
        // ignored.
        super.onAttachFragment(childFragment)
        if (childFragment is VoiceControlDetailsFragment) {
            childFragment.onDoneClick = { onDoneClick?.invoke() }
        }
    }
    //</editor-fold>

    companion object {

        fun newInstance(): VoiceControlFragment {
            return VoiceControlFragment()
        }
    }
}
