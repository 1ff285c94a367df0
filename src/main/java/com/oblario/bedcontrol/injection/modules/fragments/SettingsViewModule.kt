/*
 * Dagger module that gives the settings screen a presenter backed by the bed repository, typed as
 * SettingsContract.SettingsPresenter.
 */
package com.oblario.bedcontrol.injection.modules.fragments

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.presentation.ui.control.fragments.settings.SettingsContract
import com.oblario.bedcontrol.presentation.ui.control.fragments.settings.SettingsPresenter

import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@dagger.Module
class SettingsViewModule {
    /**
     * Cached per fragment-scoped component, so injections there share one presenter.
     */
    @Provides
    @FragmentScope
    fun providesPresenter(bedRepository: BedRepository): SettingsContract.SettingsPresenter {
        return SettingsPresenter(bedRepository)
    }
}
