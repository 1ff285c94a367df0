/*
 * Presents a bed-type picker: one selectable item per BedType value, with the first one
 * preselected, kept to a single choice by a SelectableManager. The bed_type layout is bound to the
 * fragment itself, so it reads headline, button text and items from here. onButtonClick looks up
 * the selected item and passes its BedType to onBedTypeSelected, if a host has set it.
 */
package com.oblario.bedcontrol.ui.onboarding.bedtype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.SelectableManager
import com.oblario.bedcontrol.binding.SelectionType
import com.oblario.bedcontrol.databinding.BedTypeBinding
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.bindingProvider

class BedTypeFragment : Fragment() {

    // Data binding variable 1 is bound to this fragment
    private val binding by bindingProvider<BedTypeBinding>(R.layout.bed_type, BR.binding to this)

    var onBedTypeSelected: ((bedType: BedType) -> Unit)? = null

    val headline: String = Translation.bedselector.titleBedSelector

    val buttonText: String = Translation.defaultSection.next

    /**
     * Preselecting the first item means onButtonClick can find a selected item even before the
     * user taps anything.
     */
    val items: List<BedTypeItemBindable> = BedType.values()
        .map { BedTypeItemBindable(it) }
        .also { it.first().setSelected(true) }

    /**
     * The empty callback means a selection change needs no extra reaction on this screen.
     */
    val selectableManager: SelectableManager = SelectableManager(items, SelectionType.SINGLE_CHOICE) {}

    companion object {

        fun newInstance() = BedTypeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    fun onButtonClick(view: View) {
        // If no item is selected, first throws NoSuchElementException; if the callback is null,
        // the click does nothing.
        onBedTypeSelected?.invoke(items.first { it.isSelected() }.bedType)
    }

}
