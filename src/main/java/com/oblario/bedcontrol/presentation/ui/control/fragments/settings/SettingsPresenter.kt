/*
 * Fills the settings screen on every resume. The bed name and the current language go to the view
 * through runAction, and the favourite button is hidden when the stored bed's device has no
 * positions.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.settings

import com.oblario.bedcontrol.domain.repositories.BedRepository

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.taltaren.nstack.kotlin.NStack

import javax.inject.Inject

import timber.log.Timber

class SettingsPresenter @Inject constructor(private val bedRepository: BedRepository) : BasePresenterImpl<SettingsContract.SettingsView>(), SettingsContract.SettingsPresenter {

    override fun onResume() {
        super.onResume()
        getBedName()
        getCurrentLanguage()
        checkFavoriteAvailability()
    }

    override fun getBedName() {
        Timber.d("Getting Bed Name")
        // A missing bed gives an empty name, not null.
        runAction { it.setBedName(bedRepository.getBed()?.name ?: "") }
    }

    override fun getCurrentLanguage() {
        Timber.d("Getting Current Language")
        runAction {
            val locale = NStack.getCurrentLocale()
            val languageName = locale.getDisplayLanguage(locale)
            locale.displayLanguage
            it.setCurrentLanguage(languageName)
        }
    }

    override fun checkFavoriteAvailability() {
        // A null bed or device makes this comparison false, so only an explicit count of 0 hides
        // the button. Nothing here shows the button again.
        if (bedRepository.getBed()?.device?.numberOfPositions == 0)
            view?.hideFavoriteButton()
    }

}
