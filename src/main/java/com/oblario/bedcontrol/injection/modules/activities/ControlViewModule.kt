/*
 * Provides the control screen's presenter as its contract interface, built from the app-wide
 * BedRepository and DeviceSettingsRepository.
 */
package com.oblario.bedcontrol.injection.modules.activities

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import com.oblario.bedcontrol.presentation.ui.control.ControlContract
import com.oblario.bedcontrol.presentation.ui.control.ControlPresenter

import dagger.Module
import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Module
class ControlViewModule {

    /**
     * ActivityScope makes Dagger build this presenter once per component instance and hand the
     * same object to every request in it.
     */
    @ActivityScope
    @Provides
    fun providesPresenter(
        bedRepository: BedRepository,
        deviceSettingsRepository: DeviceSettingsRepository
    ): ControlContract.ControlPresenter {
        return ControlPresenter(bedRepository, deviceSettingsRepository)
    }
}
