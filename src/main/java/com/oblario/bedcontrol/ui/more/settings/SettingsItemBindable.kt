/*
 * Models one tappable settings row with a fixed label, and with enabled state and value text that
 * callers can update after creation. A click reports the row's MoreSettingsType to onSettingClick.
 */
package com.oblario.bedcontrol.ui.more.settings

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.ui.more.MoreSettingsType
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

class SettingsItemBindable(
        val name: String,
        private val type: MoreSettingsType,
        private val onSettingClick: (type: MoreSettingsType) -> Unit,
        enabled: Boolean = true,
        value: String = ""
) : Bindable, OblarioListItemDecoration.Decorable {

    override val layoutResource: Int = R.layout.settings_item

    val enabled = ObservableBoolean(enabled)

    /**
     * With the default argument, the value text starts as an empty string until a caller sets it.
     */
    val value = ObservableField<CharSequence>(value)

    fun onClick(view: View) {
        onSettingClick(type)
    }
}
