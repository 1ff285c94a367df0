/*
 * Defines the two sides of the control screen: a presenter that can disconnect the bed and load
 * its name, and a view that ControlActivity implements. The @UiThread annotation marks every view
 * method as meant for the main thread.
 */
package com.oblario.bedcontrol.presentation.ui.control

import androidx.annotation.IdRes
import androidx.annotation.UiThread

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface ControlContract {

    /**
     * The presenter for the control screen. disconnectDevice is called when leaving for
     * onboarding.
     */
    interface ControlPresenter : BasePresenter<ControlView> {
        fun disconnectDevice()

        fun loadBedName()
    }

    /**
     * The calls the presenter uses to drive the control screen.
     */
    @UiThread
    interface ControlView : BaseView {
        fun setFragmentByID(@IdRes resID: Int)

        fun setupListeners()

        fun setupNavigation()

        fun showDisconnectedDialog(show: Boolean)

        fun showControlErrorDialog(errorMsg: String)

        fun showReconnectingDialog(show: Boolean)

        fun setBedName(name: String?)

        fun setMassageEnabled(isEnabled: Boolean)

        fun setSettingsHeader(isSettings: Boolean)

        fun startOnboardingActivity()
    }

}
