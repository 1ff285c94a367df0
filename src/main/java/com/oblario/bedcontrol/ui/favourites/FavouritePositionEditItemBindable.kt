/*
 * A list item for editing a custom favourite position, using the edit layout in place of the
 * style-chosen one. Each change to the bound text writes the new value into the position's name
 * and passes the same, now mutated, position to onPositionEdited.
 */
package com.oblario.bedcontrol.ui.favourites

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.FavouritePosition

class FavouritePositionEditItemBindable(index: Int, position: FavouritePosition.Custom, val onPositionEdited: (FavouritePosition) -> Unit) : FavouritePositionItemBindable(index, position) {

    override val layoutResource: Int = R.layout.favourite_position_edit_bindable

    // Keeps the custom position's name in sync with the typed text
    val inputText = ObservableField<String>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Callbacks from any sender that is not an ObservableField are ignored.
                val field = sender as? ObservableField<*> ?: return
                // A null value is stored as an empty name, which the parent's label treats as
                // blank.
                val newValue = field.get() as String? ?: ""
                // The shared position is mutated in place, but the inherited text was computed at
                // construction, so the label does not change.
                position.name = newValue
                onPositionEdited(position)
            }
        })
    }
}
