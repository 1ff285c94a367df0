/*
 * Provides the onboarding presenter as its contract interface. Unlike most presenters here, it is
 * built from SettingsRepository rather than the bed or device-settings repositories.
 */
package com.oblario.bedcontrol.injection.modules.activities

import com.oblario.bedcontrol.domain.repositories.SettingsRepository
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingContract
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingPresenter

import dagger.Module
import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Module
class OnboardingViewModule {

    /**
     * ActivityScope caches the presenter once per component instance.
     */
    @ActivityScope
    @Provides
    fun providesOnboardingPresenter(settingsRepository: SettingsRepository): OnboardingContract.OnboardingPresenter {
        return OnboardingPresenter(settingsRepository)
    }
}
