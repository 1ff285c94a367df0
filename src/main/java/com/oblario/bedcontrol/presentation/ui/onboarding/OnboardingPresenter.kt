/*
 * Chooses where onboarding starts. Once the view is created, it reads hasSeenGuide from
 * SettingsRepository and passes it to the view's initState inside runAction.
 */
package com.oblario.bedcontrol.presentation.ui.onboarding

import androidx.lifecycle.Lifecycle

import com.oblario.bedcontrol.domain.repositories.SettingsRepository

import dk.taltaren.arch.presentation.base.BasePresenterImpl

import javax.inject.Inject

class OnboardingPresenter @Inject constructor(private val settingsRepository: SettingsRepository) : BasePresenterImpl<OnboardingContract.OnboardingView>(), OnboardingContract.OnboardingPresenter {

    override fun onViewCreated(view: OnboardingContract.OnboardingView, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)
        checkShowGuideState()
    }

    override fun checkShowGuideState() {
        val hasSeenGuide = settingsRepository.hasSeenGuide
        // The flag is read before the action runs. The view is reached through a safe call, so
        // with no view attached, initState is skipped.
        runAction { view?.initState(hasSeenGuide) }
    }


}
