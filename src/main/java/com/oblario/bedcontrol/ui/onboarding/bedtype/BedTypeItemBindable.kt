/*
 * Wraps one BedType as a selectable list row. It names the row layout, holds an observable
 * selected flag, and maps the type to an icon drawable, a translated title and a translated
 * description.
 */
package com.oblario.bedcontrol.ui.onboarding.bedtype

import androidx.databinding.ObservableField
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.binding.Selectable
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.domain.models.Translation

class BedTypeItemBindable(val bedType: BedType) : Bindable, Selectable {

    override val layoutResource: Int = R.layout.bed_type_item
    /**
     * Starts out holding null until selection state is written, and as an ObservableField it
     * notifies bound views when that state changes.
     */
    override val selected: ObservableField<Boolean> = ObservableField()

    /**
     * The three whens are exhaustive with no else branch, so a new BedType constant stops
     * compilation until it is mapped here.
     */
    val icon: Int = when(bedType) {
        BedType.SINGLE -> R.drawable.ic_bed_type_single_bed
        BedType.DOUBLE -> R.drawable.ic_bed_type_double_bed
        BedType.DOUBLE_SYNC -> R.drawable.ic_bed_type_double_bed_sync
    }

    val title: CharSequence = when(bedType) {
        BedType.SINGLE -> Translation.bedselector.titleSingleBed
        BedType.DOUBLE -> Translation.bedselector.titleDoubleBed
        BedType.DOUBLE_SYNC -> Translation.bedselector.titleDoubleBedWired
    }

    val description: CharSequence = when(bedType) {
        BedType.SINGLE -> Translation.bedselector.subtitleSingleBed
        BedType.DOUBLE -> Translation.bedselector.subtitleDoubleBed
        BedType.DOUBLE_SYNC -> Translation.bedselector.subtitleDoubleBedWired
    }

}
