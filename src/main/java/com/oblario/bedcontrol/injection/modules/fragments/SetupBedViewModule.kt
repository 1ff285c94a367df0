/*
 * Dagger module that wires the setup-bed screen's presenter to both the bed repository and the
 * device-settings repository, which the installing component must be able to provide.
 */
package com.oblario.bedcontrol.injection.modules.fragments

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed.SetupBedContract
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed.SetupBedPresenter

import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@dagger.Module
class SetupBedViewModule {
    /**
     * Fragment scope gives one shared presenter per scoped component instance.
     */
    @Provides
    @FragmentScope
    fun providesPresenter(bedRepository: BedRepository, deviceSettingsRepository: DeviceSettingsRepository): SetupBedContract.SetupBedPresenter {
        return SetupBedPresenter(bedRepository, deviceSettingsRepository)
    }
}
