/*
 * Describes one terms-summary row: an icon resource, its text, and the row layout.
 */
package com.oblario.bedcontrol.ui.onboarding.termssummary

import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable

class TermsSummaryBindable(val iconRes: Int, val text: String) : Bindable {
    override val layoutResource = R.layout.terms_summary_item
}
