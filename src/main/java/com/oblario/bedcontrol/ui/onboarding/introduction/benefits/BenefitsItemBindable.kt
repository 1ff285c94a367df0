/*
 * Pairs an icon drawable resource with a text label for one benefits row and names its layout.
 */
package com.oblario.bedcontrol.ui.onboarding.introduction.benefits

import androidx.annotation.DrawableRes
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable

class BenefitsItemBindable(
    @DrawableRes val iconRes: Int,
    val text: String,
) : Bindable {
    override val layoutResource: Int = R.layout.benefits_item_bindable
}
