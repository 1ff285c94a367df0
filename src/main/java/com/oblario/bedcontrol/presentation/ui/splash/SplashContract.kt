/*
 * The splash presenter's only view call is startOnboardingActivity; everything else comes from the
 * base view and presenter.
 */
package com.oblario.bedcontrol.presentation.ui.splash

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface SplashContract {

    interface SplashView : BaseView {
        fun startOnboardingActivity()
    }

    interface SplashPresenter : BasePresenter<SplashView>
}
