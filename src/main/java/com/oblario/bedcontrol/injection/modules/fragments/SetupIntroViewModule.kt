/*
 * Dagger module that builds the setup-intro screen's presenter from the bed repository and returns
 * it as the contract interface.
 */
package com.oblario.bedcontrol.injection.modules.fragments

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro.SetupIntroContract
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro.SetupIntroPresenter

import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@dagger.Module
class SetupIntroViewModule {
    /**
     * Scoped: Dagger reuses this presenter within one fragment-scoped component.
     */
    @Provides
    @FragmentScope
    fun providesPresenter(bedRepository: BedRepository): SetupIntroContract.SetupIntroPresenter {
        return SetupIntroPresenter(bedRepository)
    }
}
