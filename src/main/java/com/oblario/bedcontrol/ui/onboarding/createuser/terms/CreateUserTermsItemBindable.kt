/*
 * Holds an icon drawable resource and text for one terms row, and names the layout that renders
 * it.
 */
package com.oblario.bedcontrol.ui.onboarding.createuser.terms

import androidx.annotation.DrawableRes
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable

class CreateUserTermsItemBindable(
    @DrawableRes val icon: Int,
    val text: CharSequence
) : Bindable {
    override val layoutResource: Int = R.layout.create_user_terms_item
}
