/*
 * Shows the onboarding terms summary screen: a title, three icon-and-text rows and two buttons,
 * all read from Translation when the fragment is created. The host sets onNextClick and onUpClick,
 * and the agree button and up action forward to them. The read-full button opens the terms dialog
 * itself instead.
 */
package com.oblario.bedcontrol.ui.onboarding.termssummary

import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.TermsSummaryBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.more.support.TermsDialog
import com.oblario.bedcontrol.util.bindingProvider

class TermsSummaryFragment : Fragment() {
    /**
     * Set by the host before clicks arrive; if left null, the matching click does nothing.
     */
    var onNextClick: (() -> Unit)? = null
    var onUpClick: (() -> Unit)? = null

    // The layout's binding variable 1 receives this fragment
    private val binding by bindingProvider<TermsSummaryBinding>(R.layout.terms_summary, BR.binding to this)

    val title: CharSequence = Translation.onboarding.titleTermsSummary
    /**
     * Each icon and text pair becomes one row, kept in this order.
     */
    val items = listOf(
        R.drawable.ic_terms_automatic_drive to Translation.onboarding.titleTermsSummaryAutomaticDrive,
        R.drawable.ic_terms_terms to Translation.onboarding.titleTermsSummaryTermsAccordance,
        R.drawable.ic_terms_analytics to Translation.onboarding.titleTermsSummaryAnalytics,
    ).map { (iconRes, text) ->
        TermsSummaryBindable(
            iconRes = iconRes,
            text = text
        )
    }
    val primaryButtonText: CharSequence = Translation.onboarding.buttonTermsSummaryAgree
    /**
     * The whole read-full label is wrapped in one underline span.
     */
    val secondaryButtonText = buildSpannedString {
        inSpans(UnderlineSpan()) {
            append(Translation.onboarding.buttonTermsSummaryReadFull)
        }
    }

    companion object {
        fun newInstance() = TermsSummaryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    fun onUpClick(view: View) {
        onUpClick?.invoke()
    }

    fun onPrimaryButtonClick(view: View) {
        onNextClick?.invoke()
    }

    fun onSecondaryButtonClick(view: View) {
        // Shown with a null tag as a child of this fragment, so it cannot later be found by tag.
        TermsDialog.newInstance().show(childFragmentManager, null)
    }
}
