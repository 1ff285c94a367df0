/*
 * Represents one benefits page: a title plus its icon and text pairs, turned at construction into
 * BenefitsItemBindable rows for the page layout.
 */
package com.oblario.bedcontrol.ui.onboarding.introduction.benefits

import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable

class BenefitsPageBindable(
    val title: String,
    items: List<Pair<Int, String>>,
) : Bindable {
    val items: List<Bindable> = items.map { (iconRes, text) -> BenefitsItemBindable(iconRes, text) }

    override val layoutResource: Int = R.layout.benefits_page_bindable
}
