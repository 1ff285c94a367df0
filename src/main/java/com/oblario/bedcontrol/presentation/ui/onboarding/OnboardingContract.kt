/*
 * Defines the onboarding screen contract. The view owns fragment switching, toolbar titles, the
 * loading indicator and navigation to connection. The presenter only decides, through
 * checkShowGuideState, whether the flow starts at the guide or at search.
 */
package com.oblario.bedcontrol.presentation.ui.onboarding

import androidx.annotation.UiThread
import androidx.fragment.app.Fragment

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface OnboardingContract {

    @UiThread
    interface OnboardingView : BaseView {
        fun initState(hasSeenGuide: Boolean)
        fun moveStateForward()
        fun moveStateBackward()
        fun setCurrentFragment(fragment: Fragment)
        fun startRadarAnimation()
        fun showLoading(show: Boolean)
        fun startConnectionActivity()
    }

    interface OnboardingPresenter : BasePresenter<OnboardingView> {
        fun checkShowGuideState()
    }

}
