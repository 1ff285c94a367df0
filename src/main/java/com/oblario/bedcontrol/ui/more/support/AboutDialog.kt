/*
 * Shows the About screen as a full-screen dialog. The layout is bound to this fragment, so it can
 * read the translated title and text, the two link items and the item decoration, and can call
 * onUpClick. The style is set in onCreate, the view comes from the binding in onCreateView, and
 * the window is stretched to full size in onStart once the dialog exists.
 */
package com.oblario.bedcontrol.ui.more.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.AboutBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

class AboutDialog : DialogFragment() {
    /**
     * Passing this fragment under BR.binding is what lets the layout read the public properties
     * below and reach onUpClick.
     */
    private val binding: AboutBinding by bindingProvider(R.layout.about, BR.binding to this)

    val toolbarTitle: CharSequence = Translation.settings.about
    val text: CharSequence = Translation.about.content

    /**
     * Each link pairs a translated label with a flavor-specific address, and the same list is
     * handed to the item decoration.
     */
    val links = listOf(
        AboutLinkBindable(Translation.about.website, Flavor.websiteUrl),
        AboutLinkBindable(Translation.about.troubleshooting, Flavor.troubleShootingUrl)
    )
    /**
     * Created on first access because requireContext() throws before the fragment is attached to a
     * context.
     */
    val itemDecoration: RecyclerView.ItemDecoration by unsafeLazy {
        OblarioListItemDecoration(requireContext(), links)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun onUpClick(view: View) {
        dismiss()
    }

    companion object {
        fun newInstance() = AboutDialog()
    }
}
