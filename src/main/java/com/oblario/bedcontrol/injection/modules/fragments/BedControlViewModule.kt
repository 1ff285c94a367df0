/*
 * Dagger module that builds the bed-control screen's presenter from the bed repository and the
 * device-settings repository, which the installing component must be able to provide, and hands it
 * out as the contract interface.
 */
package com.oblario.bedcontrol.injection.modules.fragments

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import com.oblario.bedcontrol.presentation.ui.control.fragments.bedcontrol.BedControlContract
import com.oblario.bedcontrol.presentation.ui.control.fragments.bedcontrol.BedControlPresenter

import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@dagger.Module
class BedControlViewModule {
    /**
     * Because of the scope annotation, Dagger reuses one presenter for the life of the
     * fragment-scoped component.
     */
    @Provides
    @FragmentScope
    fun providesPresenter(bedRepository: BedRepository, deviceSettingsRepository: DeviceSettingsRepository): BedControlContract.BedControlPresenter {
        return BedControlPresenter(
            bedRepository,
            deviceSettingsRepository
        )
    }
}
