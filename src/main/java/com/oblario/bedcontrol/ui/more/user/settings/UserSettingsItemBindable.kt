/*
 * Models one settings row for a data-bound list: a label, optional value text and an optional
 * click action, with an arrow shown only when that action exists.
 */
package com.oblario.bedcontrol.ui.more.user.settings

import android.view.View
import androidx.databinding.ObservableBoolean
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

class UserSettingsItemBindable(
    val name: CharSequence,
    val value: CharSequence? = null,
    val onClick: (() -> Unit)? = null,
) : Bindable, OblarioListItemDecoration.Decorable {

    override val layoutResource: Int = R.layout.user_settings_item

    /**
     * Click handler called from the layout; without an action it does nothing.
     */
    fun onClick(view: View) {
        onClick?.invoke()
    }

    val enabled = ObservableBoolean(true)

    val showArrow = onClick != null
}
