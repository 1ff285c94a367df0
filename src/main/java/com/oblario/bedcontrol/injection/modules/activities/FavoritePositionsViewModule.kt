/*
 * Provides the favorite-positions settings presenter as its contract interface, built from the
 * app-wide BedRepository and DeviceSettingsRepository.
 */
package com.oblario.bedcontrol.injection.modules.activities

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import com.oblario.bedcontrol.presentation.ui.settings.favoritepositions.FavoritePositionsContract
import com.oblario.bedcontrol.presentation.ui.settings.favoritepositions.FavoritePositionsPresenter

import dagger.Module
import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Module
class FavoritePositionsViewModule {

    /**
     * Because of ActivityScope, Dagger creates one presenter per component instance, and every
     * consumer in that component receives the same object.
     */
    @ActivityScope
    @Provides
    fun providesPresenter(bedRepository: BedRepository, deviceSettingsRepository: DeviceSettingsRepository): FavoritePositionsContract.FavoritePositionsPresenter {
        return FavoritePositionsPresenter(bedRepository, deviceSettingsRepository)
    }
}
