/*
 * Exposes one bed setup to data binding: the bed type picks the layout and the title, while the
 * motor count and the selected sections sit in observable fields that bound views can watch and
 * update.
 */
package com.oblario.bedcontrol.ui.control

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.sdk.bed.models.BedSection

class BedBindable(val setup: BedSetup) : Bindable {

    override val layoutResource = when (setup.bedType) {
        BedType.SINGLE -> R.layout.control_bed_single
        BedType.DOUBLE,
        BedType.DOUBLE_SYNC -> R.layout.control_bed_double
    }

    /**
     * Single and synced double beds show the primary device name, and an unsynced double bed shows
     * the translated both-beds title.
     */
    val title: CharSequence = when (setup.bedType) {
        BedType.SINGLE,
        BedType.DOUBLE_SYNC -> setup.primaryDeviceName
        BedType.DOUBLE -> Translation.control.titleBothbeds
    }

    val numberOfMotors = ObservableInt(setup.motors)

    /**
     * Starts with no sections selected.
     */
    val selectedSections = ObservableField(emptySet<BedSection>())

    val massage = false
}
