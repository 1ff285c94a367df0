/*
 * Dagger module that provides the guide screen's presenter, built from the settings repository and
 * exposed only through the GuideContract presenter interface.
 */
package com.oblario.bedcontrol.injection.modules.fragments

import com.oblario.bedcontrol.domain.repositories.SettingsRepository
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide.GuideContract
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide.GuidePresenter

import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@dagger.Module
class GuideViewModule {
    /**
     * Scoped, so one presenter is reused within a fragment-scoped component.
     */
    @Provides
    @FragmentScope
    fun providesPresenter(settingsRepository: SettingsRepository): GuideContract.GuidePresenter {
        return GuidePresenter(settingsRepository)
    }
}
