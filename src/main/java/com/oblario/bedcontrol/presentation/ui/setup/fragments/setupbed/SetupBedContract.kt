/*
 * Defines the two roles of the bed setup page: the presenter loads, saves and disconnects, while
 * the UI-thread view exposes and accepts the motor and massage choices and handles navigation.
 */
package com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed

import androidx.annotation.UiThread
import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface SetupBedContract {
    
    interface SetupBedPresenter: BasePresenter<SetupBedView> {
        fun loadBedSettings()
        fun saveBedSettings()
        fun disconnectBed()
    }
    
    @UiThread
    interface SetupBedView: BaseView {
        fun setupViews()
        fun setupListeners()
        /**
         * Null means the group has no choice yet.
         */
        fun getBedMotors(): Int?
        fun getHasMassage(): Boolean?
        fun setBedMotors(motors: Int)
        fun setMassageEnabled(enabled: Boolean)
        fun setBedName(name: String)
        fun onDoneButtonClicked()
        fun onDisconnectClicked()
        fun checkActionButton()
        fun onBackPressed(isRoot: Boolean)
        fun finishFragment()
        fun showLoading(show: Boolean)
    }
}
