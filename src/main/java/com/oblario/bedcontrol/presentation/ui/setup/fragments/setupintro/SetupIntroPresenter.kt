/*
 * Presenter for the setup intro screen: it reads the stored bed from BedRepository to show its
 * name, and it disconnects and clears that bed on request.
 */
package com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro

import com.oblario.bedcontrol.domain.repositories.BedRepository
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import javax.inject.Inject
import timber.log.Timber

class SetupIntroPresenter @Inject constructor(
        private val bedRepository: BedRepository) : BasePresenterImpl<SetupIntroContract.SetupIntroView>(), SetupIntroContract.SetupIntroPresenter {

    override fun onResume() {
        Timber.e("On Resume")
        super.onResume()
        // Reloading on each resume keeps the shown name in step with the repository.
        loadBedInfo()
    }

    override fun loadBedInfo() {
        val bed = bedRepository.getBed()
        // With no stored bed, an empty name is shown.
        view?.setBedName(bed?.name ?: "")
    }

    override fun disconnectBed() {
        Timber.d("Disconnecting From Bed")

        bedRepository.disconnect()
        // The bed is disconnected first and then cleared, so the repository keeps no bed
        // afterwards.
        bedRepository.setBed(null)
    }
}
