/*
 * A list item showing one favourite position at a list index. Its icon, label and activated flag
 * are derived once from the position's subtype, and its layout from the chosen Style. A click goes
 * to the optional handler with the index and position, or otherwise selects the item. Diffing
 * matches items by index and compares their content by position equality.
 */
package com.oblario.bedcontrol.ui.favourites

import android.view.View
import androidx.databinding.ObservableField
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.DiffBindable
import com.oblario.bedcontrol.binding.Selectable
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

open class FavouritePositionItemBindable(
    val index: Int,
    val position: FavouritePosition,
    val style: Style = Style.Set,
    private val onClick: ((Int, FavouritePosition) -> Unit)? = null
) : DiffBindable, Selectable, OblarioListItemDecoration.Decorable {

    /**
     * The Style defaults to Set, and subclasses may override the layout regardless of style.
     */
    override val layoutResource: Int = when (style) {
        Style.Set -> R.layout.favourite_position_set_bindable
        Style.Choose -> R.layout.favourite_position_choose_bindable
        Style.Target -> R.layout.favourite_position_target_bindable
    }

    override val selected = ObservableField<Boolean?>()
    /**
     * This `when` has no else branch, so every FavouritePosition subtype needs a case here and in
     * text.
     */
    val icon = when (position) {
        is FavouritePosition.TV -> R.drawable.ic_favourite_tv
        is FavouritePosition.Read -> R.drawable.ic_favourite_read
        is FavouritePosition.Sleep -> R.drawable.ic_favourite_sleep
        is FavouritePosition.Relax -> R.drawable.ic_favourite_relax
        is FavouritePosition.Custom -> R.drawable.ic_favourite_own
        is FavouritePosition.Unset -> R.drawable.ic_favourite_unset
    }
    /**
     * A Custom position with a blank name, such as "  ", shows createMyOwn instead, and Unset
     * shows an empty label.
     */
    val text = when (position) {
        is FavouritePosition.TV -> Translation.favoritePositions.tv
        is FavouritePosition.Read -> Translation.favoritePositions.read
        is FavouritePosition.Sleep -> Translation.favoritePositions.sleep
        is FavouritePosition.Relax -> Translation.favoritePositions.relax
        is FavouritePosition.Custom -> if (position.name.isNotBlank()) position.name else Translation.favoritePositions.createMyOwn
        is FavouritePosition.Unset -> ""
    }
    /**
     * Only an Unset position is shown as inactive.
     */
    val activated = position !is FavouritePosition.Unset

    // Falls back to selecting the item when no click handler was given
    fun onClick(v: View) = onClick?.invoke(index, position) ?: onSelect(v)

    /**
     * Each Style picks one of three item layouts.
     */
    enum class Style {
        Set, Choose, Target
    }

    /**
     * Items count as the same when their indexes match, even if the positions differ.
     */
    override fun isItemTheSame(item: Any?): Boolean = item is FavouritePositionItemBindable && index == item.index

    /**
     * Content counts as unchanged when the positions are equal by FavouritePosition's own
     * equality.
     */
    override fun isContentTheSame(item: Any?): Boolean = item is FavouritePositionItemBindable && position == item.position
}
