/*
 * Reads the current bed's stored favorite positions into the view and writes a newly chosen
 * favorite both to the bed and to the device settings. Loading runs on every resume and again
 * after each save, so the screen shows the stored list after changes.
 */
package com.oblario.bedcontrol.presentation.ui.settings.favoritepositions

import com.oblario.bedcontrol.domain.models.FavoritePosition
import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository

import dk.taltaren.arch.presentation.base.BasePresenterImpl

import javax.inject.Inject

import timber.log.Timber

class FavoritePositionsPresenter @Inject constructor(private val bedRepository: BedRepository, private val deviceSettingsRepository: DeviceSettingsRepository) :
        BasePresenterImpl<FavoritePositionsContract.FavoritePositionsView>(), FavoritePositionsContract.FavoritePositionsPresenter {

    override fun onResume() {
        super.onResume()
        loadFavoritePositions()
    }

    override fun loadFavoritePositions() {
        val favoritePositions = deviceSettingsRepository.getDeviceSetting(bedRepository.getBed()).favoritePositionList
        view?.setFavoritePosition(favoritePositions)
    }

    override fun saveFavoritePosition(index: Int, favoritePosition: FavoritePosition) {
        Timber.d("Saving Favorite Position: (%s) -> %s", index, favoritePosition)
        val bed = bedRepository.getBed()
        // The bed takes one-based slot numbers, so index 0 is stored as favorite 1. With a null
        // bed this call is skipped, but the settings save below still runs.
        bed?.storeFavorite(index + 1)
        deviceSettingsRepository.saveFavoritePosition(bed, index, favoritePosition)
        // The selection is cleared before reloading, so the refreshed slots appear with nothing
        // selected.
        view?.clearSelected()
        loadFavoritePositions()
    }
}
