/*
 * Provides the connection screen's presenter as its contract interface, built from the shared
 * BedRepository and DeviceSettingsRepository.
 */
package com.oblario.bedcontrol.injection.modules.activities

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import com.oblario.bedcontrol.presentation.ui.connection.ConnectionContract
import com.oblario.bedcontrol.presentation.ui.connection.ConnectionPresenter

import dagger.Module
import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Module
class ConnectionViewModule {

    /**
     * ActivityScope keeps one presenter per component instance, so all injection sites in that
     * component share the same object and its state.
     */
    @ActivityScope
    @Provides
    fun providesPresenter(
        bedRepository: BedRepository,
        deviceSettingsRepository: DeviceSettingsRepository
    ): ConnectionContract.ConnectionPresenter {
        return ConnectionPresenter(bedRepository, deviceSettingsRepository)
    }
}
