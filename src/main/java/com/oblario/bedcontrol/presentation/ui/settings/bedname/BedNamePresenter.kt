/*
 * Keeps the bed's name in step with the view. On resume it copies the stored name into the field,
 * and on pause it writes the field's text onto the stored bed.
 */
package com.oblario.bedcontrol.presentation.ui.settings.bedname

import com.oblario.bedcontrol.domain.repositories.BedRepository
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import javax.inject.Inject

class BedNamePresenter
@Inject
constructor(private val bedRepository: BedRepository) : BasePresenterImpl<BedNameContract.BedNameView>(), BedNameContract.BedNamePresenter {

    override fun onResume() {
        super.onResume()
        loadBedName()
    }

    override fun onPause() {
        super.onPause()
        saveBedName()
    }

    // A missing bed or a missing name shows as an empty field.
    override fun loadBedName() = runAction { view ->
        view.bedName = bedRepository.getBed()?.getName() ?: ""
    }

    override fun saveBedName() {
        // With no view attached nothing is saved, and an empty field is saved as an empty name.
        view?.bedName?.let { name ->
            bedRepository.getBed()?.apply { setName(name) }
                    .let {
                        bedRepository.setBed(it)
                    }
        }
    }
}
