package com.oblario.bedcontrol.binding

import androidx.databinding.Observable

/**
 * Watches the selection of [elements]: with [SelectionType.SINGLE_CHOICE] a newly selected element
 * deselects the others. [onSelectionChange] runs after each change of the selection.
 */
class SelectableManager(
    val elements: List<Selectable>,
    val selectionType: SelectionType,
    val onSelectionChange: () -> Unit
) {
    private var updating = false

    init {
        elements.forEach { element ->
            element.selected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (updating) return
                    updating = true
                    if (selectionType == SelectionType.SINGLE_CHOICE && element.isSelected()) {
                        elements.filter { it !== element && it.isSelected() }.forEach { it.setSelected(false) }
                    }
                    updating = false
                    onSelectionChange()
                }
            })
        }
    }
}
