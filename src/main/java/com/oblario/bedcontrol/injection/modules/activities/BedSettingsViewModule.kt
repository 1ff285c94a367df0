/*
 * Provides the bed-settings presenter as its contract interface, built from the app-scoped
 * BedRepository and DeviceSettingsRepository.
 */
package com.oblario.bedcontrol.injection.modules.activities

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import com.oblario.bedcontrol.presentation.ui.settings.bedsettings.BedSettingsContract
import com.oblario.bedcontrol.presentation.ui.settings.bedsettings.BedSettingsPresenter

import dagger.Module
import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Module
class BedSettingsViewModule {

    /**
     * With ActivityScope, one presenter is created per component instance and reused by every
     * injection in it. The arguments are passed in the order the constructor takes them.
     */
    @ActivityScope
    @Provides
    fun providesPresenter(bedRepository: BedRepository, deviceSettingsRepository: DeviceSettingsRepository): BedSettingsContract.BedSettingsPresenter {
        return BedSettingsPresenter(bedRepository, deviceSettingsRepository)
    }
}
