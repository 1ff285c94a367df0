package com.oblario.bedcontrol.presentation.ui.splash

import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The splash only leads on: onboarding decides between the guide and the search.
 */
class SplashPresenter : BasePresenterImpl<SplashContract.SplashView>(), SplashContract.SplashPresenter {

    override fun onResume() {
        super.onResume()
        runAction { it.startOnboardingActivity() }
    }
}
