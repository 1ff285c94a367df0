package com.oblario.bedcontrol.presentation.ui.connection

import androidx.annotation.UiThread

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface ConnectionContract {

    /**
     * View calls are meant for the main thread. ConnectionActivity still wraps connectionFailed in
     * runOnUiThread.
     */
    @UiThread
    interface ConnectionView : BaseView {

        fun startSetupActivity()

        fun showBluetoothEnableDialog()

        fun showLocationEnableDialog()

        fun setBedName(name: String?)

        /**
         * When isSetup is true the activity opens control, and when it is false it opens setup.
         */
        fun connectionSuccessful(isSetup: Boolean)

        fun connectionFailed()

        fun startOnboardingActivity()

        fun startControlActivity()

        fun isBluetoothEnabled(): Boolean

        fun isLocationEnabled(): Boolean
    }

    interface ConnectionPresenter : BasePresenter<ConnectionView> {

        /**
         * Starts checking connection
         */
        fun startConnection()

        /**
         * Connects to a bed
         */
        fun connectDevice()

        /**
         * Disconnects the device
         */
        fun disconnectDevice()

        /**
         * Gets the bed name
         */
        fun getBedName()

        /**
         * Check if its a demobed
         */
        fun isDemoDevice(): Boolean

        /**
         * Check if the bed setup has been done
         */
        fun isSetup(): Boolean
    }
}
