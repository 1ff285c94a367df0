package com.oblario.bedcontrol.binding

import android.view.View
import androidx.databinding.ObservableField

/**
 * An item that can be selected; layouts bind [selected] and call [onSelect] on a tap.
 * A [SelectableManager] keeps the selection of a group consistent.
 */
interface Selectable {
    val selected: ObservableField<in Boolean>

    fun isSelected(): Boolean = selected.get() == true

    fun setSelected(selected: Boolean) = this.selected.set(selected)

    fun onSelect(view: View) = setSelected(true)
}
