/*
 * A row whose child FavoriteButtons are matched to the favorites array by index, with at most one
 * of them selected at a time. toggleSelect selects a button, or clears the selection when that
 * button is already the selected one. selectedView and selectedIndex track that single choice.
 */
package com.oblario.bedcontrol.ui.views.favorites

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.oblario.bedcontrol.domain.models.FavoritePosition

class FavoriteButtonBar(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    var selectedView:FavoriteButton? = null
    var selectedIndex:Int? = null
    var favorites:Array<FavoritePosition> = arrayOf()
        set(favorites) {
            field = favorites
            // Favorite i goes to child i. Favorites with no matching child are skipped, and
            // children past the array's end keep their earlier position.
            for((index, position) in favorites.withIndex()) {
                val button = getFavoriteButtonAt(index)
                button?.favoritePosition = position
            }
        }

    fun toggleSelect(index:Int) {
        val button = getFavoriteButtonAt(index) ?: return
        // Tapping the selected button again only clears the selection.
        if(selectedView == button) {
            deselectPrevious()
            return
        }
        deselectPrevious()
        button.isSelected = !button.isSelected
        if (button.isSelected) {
            selectedIndex = index
            selectedView = button
        }
    }

    fun clearSelection() {
        deselectPrevious()
    }

    private fun deselectPrevious() {
        selectedView?.isSelected = false
        selectedIndex = null
        selectedView = null
    }

    private fun getFavoriteButtonAt(index:Int):FavoriteButton? {
        // Returns null for an index out of range or a child that is not a FavoriteButton.
        return getChildAt(index) as? FavoriteButton
    }
}
