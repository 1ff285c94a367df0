/*
 * Provides the favorite-position presenter as its contract interface, built from the shared
 * BedRepository and device settings.
 */
package com.oblario.bedcontrol.injection.modules.activities

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import com.oblario.bedcontrol.presentation.ui.control.favoriteposition.FavoritePositionContract
import com.oblario.bedcontrol.presentation.ui.control.favoriteposition.FavoritePositionPresenter

import dagger.Module
import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Module
class FavoritePositionViewModule {

    @ActivityScope
    @Provides
    fun providesPresenter(bedRepository: BedRepository, settingsRepository: DeviceSettingsRepository): FavoritePositionContract.FavoritePositionPresenter {
        return FavoritePositionPresenter(bedRepository, settingsRepository)
    }
}
