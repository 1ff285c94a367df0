/*
 * Persists a chosen favorite in two places: on the connected bed as a numbered slot, and in the
 * device settings keyed by the bed and index. Afterwards it tells the view to close.
 */
package com.oblario.bedcontrol.presentation.ui.control.favoriteposition

import com.oblario.bedcontrol.domain.models.FavoritePosition
import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository

import dk.taltaren.arch.presentation.base.BasePresenterImpl

import javax.inject.Inject

import timber.log.Timber

class FavoritePositionPresenter  @Inject constructor(
            private val bedRepository: BedRepository,
            private val deviceSettingsRepository: DeviceSettingsRepository
) : BasePresenterImpl<FavoritePositionContract.FavoritePositionView>(), FavoritePositionContract.FavoritePositionPresenter  {

    override fun saveFavoritePosition(index: Int, favoritePosition: FavoritePosition) {
        Timber.d("Saving Favorite Position: (%s) -> %s", index, favoritePosition)
        // The bed's slots are numbered one higher than the index: index 0 is stored as favorite 1.
        // With no bed, the bed call is skipped, but the settings save still runs with a null bed.
        val bed = bedRepository.getBed()

        // Store favorite position on the bed
        bed?.storeFavorite(index + 1)

        // Store the favorite position in the device settings
        deviceSettingsRepository.saveFavoritePosition(bed, index, favoritePosition)

        // The screen closes after both saves, whether or not a bed was present.
        view?.finishActivity()
    }
}
