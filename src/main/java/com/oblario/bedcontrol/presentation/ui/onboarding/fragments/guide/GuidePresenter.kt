/*
 * Handles the guide's hide action by setting the repository's hasSeenGuide flag to true; nothing
 * here ever clears it.
 */
package com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide

import com.oblario.bedcontrol.domain.repositories.SettingsRepository

import dk.taltaren.arch.presentation.base.BasePresenterImpl

import javax.inject.Inject

class GuidePresenter @Inject constructor(
        val settingsRepository: SettingsRepository
) : BasePresenterImpl<GuideContract.GuideView>(), GuideContract.GuidePresenter {

    override fun onHideGuideClicked() {
        settingsRepository.hasSeenGuide = true
    }

}
