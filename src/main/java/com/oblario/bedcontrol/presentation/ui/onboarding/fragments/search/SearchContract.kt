/*
 * Defines the device search screen's presenter and view pair. The presenter drives scanning and
 * the choice of device. The view reports permission, Bluetooth and location state, shows the
 * dialogs to turn them on, and adds or clears listed devices. A null device in the click methods
 * stands for a choice with no real device.
 */
package com.oblario.bedcontrol.presentation.ui.onboarding.fragments.search

import androidx.annotation.UiThread

import com.oblario.sdk.models.device.Device

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface SearchContract {

    interface SearchPresenter : BasePresenter<SearchView> {

        fun checkIfConnected(): Boolean

        fun onDeviceClicked(device: Device?)

        fun clearDevices()

        fun startScan()

        fun stopScan()

    }

    @UiThread
    interface SearchView : BaseView {

        fun setupRecycler()

        fun setupClickListeners()

        fun clearDevices()

        fun addDevice(device: Device)

        fun finishSearchFragment()

        fun deviceClicked(device: Device?)

        fun hasPermissions(): Boolean

        fun requestPermissions()

        fun isBluetoothEnabled(): Boolean
        fun isLocationEnabled(): Boolean

        fun showBluetoothEnableDialog()
        fun showLocationEnableDialog()

    }

}
