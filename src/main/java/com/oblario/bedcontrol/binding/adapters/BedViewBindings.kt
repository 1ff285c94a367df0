/*
 * Data-binding adapters connect layout attributes to BaseBedView and make selectedSections
 * two-way. The setter pushes a set into the view. The inverse adapter reads the view's selected
 * actuators back as a set. The AttrChanged adapter installs sectionsChangedListener so that
 * binding knows when to read the value again.
 */
package com.oblario.bedcontrol.binding.adapters

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.oblario.bedcontrol.ui.views.bed.BaseBedView
import com.oblario.sdk.bed.models.BedSection

@BindingAdapter("motors")
fun BaseBedView.setMotors(motors: Int) {
    setNumberOfMotors(motors)
}

@BindingAdapter("massage")
fun BaseBedView.setMassage(massage: Boolean) {
    setMassageVisibility(massage, massage)
}

@BindingAdapter("selectedSections")
fun BaseBedView.setSelectedSections(oldSections: Set<BedSection>?, newSections: Set<BedSection>?) {
    // When the old and new sets are equal, nothing is called, so a set that the inverse adapter
    // has just read back is not written into the view again.
    if (oldSections != newSections) {
        // A null set becomes an empty array, so the view still receives a call, with no sections.
        val sectionsArray = newSections?.toTypedArray() ?: emptySet<BedSection>().toTypedArray()
        setSelectedSections(*sectionsArray)
    }
}

@InverseBindingAdapter(attribute = "selectedSections")
fun BaseBedView.getSelectedSections(): Set<BedSection> = getSelectedActuators().toSet()

@BindingAdapter("app:selectedSectionsAttrChanged")
fun BaseBedView.setListeners(attrChange: InverseBindingListener) {
    // Each assignment replaces the previous listener, so only the latest InverseBindingListener is
    // notified.
    sectionsChangedListener = {
        attrChange.onChange()
    }
}
