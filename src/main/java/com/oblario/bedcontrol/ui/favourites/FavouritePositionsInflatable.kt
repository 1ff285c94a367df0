/*
 * Builds the rows of a favourite-position picker for a RecyclerView, either to assign a position
 * (Set) or to pick one from a supplied list (Choose). The init block decides which positions
 * appear and wraps each one in a row bindable. It passes those rows to a single-choice
 * SelectableManager with onSelectionChanged as its callback, and can put a section header in front
 * of them. The first selected row's index and position are reported through onPositionSelected,
 * and selectPosition lets a caller set the selection.
 */
package com.oblario.bedcontrol.ui.favourites

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.binding.SelectableManager
import com.oblario.bedcontrol.binding.SelectionType
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.ui.common.ListSectionBindable
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

/**
 * currentType defaults to Unset, and in IoT Set mode it is left out of the offered positions.
 */
class FavouritePositionsInflatable(
    context: Context,
    private val style: Style = Style.Set,
    private val currentType: FavouritePosition? = FavouritePosition.Unset,
    private val onPositionSelected: (Int, FavouritePosition) -> Unit
) : Inflatable(context) {
    // Inflates the layout and binds this inflatable to data binding variable 1
    override val binding: ViewDataBinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this.context),
            R.layout.favourite_positions,
            null,
            false
        ).apply { setVariable(BR.binding, this@FavouritePositionsInflatable) }
    }
    val bindables: List<Bindable>

    init {
        val positions = when (style) {
            is Style.Choose -> style.favouritePositions
            // IoT builds offer only those of TV, Read, Sleep and Relax that are neither stored in
            // favoritePositions nor equal to currentType, in that order; for example, with TV
            // stored and currentType Read the list is Sleep, Relax.
            Style.Set -> if (Flavor.isIoT) {
                val currentPositions = BedSetupPreferences(context).favoritePositions
                listOfNotNull(
                    FavouritePosition.TV.takeUnless { currentPositions.values.any { value -> value is FavouritePosition.TV } || currentType is FavouritePosition.TV },
                    FavouritePosition.Read.takeUnless { currentPositions.values.any { value -> value is FavouritePosition.Read } || currentType is FavouritePosition.Read },
                    FavouritePosition.Sleep.takeUnless { currentPositions.values.any { value -> value is FavouritePosition.Sleep } || currentType is FavouritePosition.Sleep },
                    FavouritePosition.Relax.takeUnless { currentPositions.values.any { value -> value is FavouritePosition.Relax } || currentType is FavouritePosition.Relax },
                )
            } else listOf(
                FavouritePosition.TV,
                FavouritePosition.Read,
                FavouritePosition.Sleep,
                FavouritePosition.Custom("")
            )
        }
        // Each row's index comes from the list before Unset rows are filtered out. In Set mode a
        // Custom position gets an edit row that calls onPositionSelected itself rather than
        // through the selection manager.
        bindables = positions
            .mapIndexed { i, position ->
                if (style == Style.Set) {
                    if (position is FavouritePosition.Custom) FavouritePositionEditItemBindable(i, position) { onPositionSelected(i, it) }
                    else FavouritePositionItemBindable(i, position)
                } else FavouritePositionItemBindable(
                    i,
                    position,
                    FavouritePositionItemBindable.Style.Choose
                )
            }
            .filter { it.position !is FavouritePosition.Unset }
            .let { items ->
                SelectableManager(items, SelectionType.SINGLE_CHOICE) { onSelectionChanged() }
                // The header goes only into the returned list, at index 0, not into the manager's
                // rows. This shifts the rows' list positions by one while their own index values
                // stay the same.
                if ((style as? Style.Choose)?.showHeader == true) {
                    buildList<Bindable> {
                        addAll(items)
                        add(0, ListSectionBindable(Translation.alarm.favoritePosition))
                    }
                } else items
            }
    }

    /**
     * Only Choose gets a decoration, built lazily from the final bindables, header included.
     */
    val itemDecoration: RecyclerView.ItemDecoration? by unsafeLazy {
        if (style is Style.Choose) OblarioListItemDecoration(context, bindables) else null
    }

    /**
     * Compares by equality, selecting each matching FavouritePositionItemBindable and clearing
     * every other one. Rows of other types, such as the header, are not touched.
     */
    fun selectPosition(favouritePosition: FavouritePosition) {
        bindables.forEach {
            if (it is FavouritePositionItemBindable) {
                it.setSelected(it.position == favouritePosition)
            }
        }
    }
    private fun onSelectionChanged() {
        // If no row is selected, onPositionSelected is not called.
        val selectedPosition = bindables.filterIsInstance<FavouritePositionItemBindable>().firstOrNull { it.isSelected() }

        if (selectedPosition != null) {
            onPositionSelected(selectedPosition.index, selectedPosition.position)
        }
    }

    /**
     * Set builds the offered positions itself, while Choose shows exactly the given list with an
     * optional header.
     */
    sealed class Style {
        object Set : Style()
        data class Choose(
            val favouritePositions: List<FavouritePosition>,
            val showHeader: Boolean = true,
        ) : Style()
    }
}
