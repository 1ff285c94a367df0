/*
 * Wraps one MattressType as a selectable list row. It supplies the row layout and an observable
 * selected flag, and maps each of the five types to an icon drawable and a translated label.
 */
package com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype

import androidx.databinding.ObservableField
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.binding.Selectable
import com.oblario.bedcontrol.domain.models.MattressType
import com.oblario.bedcontrol.domain.models.Translation

class MattressTypeItemBindable(
    val mattressType: MattressType,
) : Bindable, Selectable {

    override val layoutResource: Int = R.layout.mattress_type_item
    /**
     * Holds the selection state that a SelectableManager, such as the one in
     * MattressTypeInflatable, works on through the Selectable type; bound views update when it
     * changes.
     */
    override val selected: ObservableField<Boolean> = ObservableField()

    /**
     * Both whens cover every MattressType constant with no else branch, so adding a constant fails
     * compilation until it gets an icon and a label here.
     */
    val icon: Int = when (mattressType) {
        MattressType.SPLIT -> R.drawable.ic_mattress_type_split
        MattressType.TOP_SPLIT -> R.drawable.ic_mattress_type_top_split
        MattressType.BOTTOM_SPLIT -> R.drawable.ic_mattress_type_bottom_split
        MattressType.TOP_AND_BOTTOM_SPLIT -> R.drawable.ic_mattress_type_top_and_bottom
        MattressType.FULL -> R.drawable.ic_mattress_type_full
    }
    val text: String = when (mattressType) {
        MattressType.SPLIT -> Translation.mattresstype.titleSplit
        MattressType.TOP_SPLIT -> Translation.mattresstype.titleTopSplit
        MattressType.BOTTOM_SPLIT -> Translation.mattresstype.titleBottomSplit
        MattressType.TOP_AND_BOTTOM_SPLIT -> Translation.mattresstype.titleTopBottomSplit
        MattressType.FULL -> Translation.mattresstype.titleFull
    }
}
