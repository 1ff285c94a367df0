/*
 * Defines how the setup intro view and its presenter talk to each other: the presenter loads and
 * disconnects the bed, and the view shows the bed name and handles navigation.
 */
package com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro

import androidx.annotation.UiThread
import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface SetupIntroContract {

    /**
     * View calls are marked to run on the main thread.
     */
    @UiThread
    interface SetupIntroView : BaseView {
        fun setupListeners()
        fun onContinueClicked()
        fun disconnectBed()
        fun onDisconnectClicked()
        fun setBedName(name: String)
        /**
         * isRoot picks between stepping back in setup and closing the activity.
         */
        fun onBackPressed(isRoot: Boolean)
    }

    interface SetupIntroPresenter : BasePresenter<SetupIntroView> {
        fun loadBedInfo()
        fun disconnectBed()
    }

}
