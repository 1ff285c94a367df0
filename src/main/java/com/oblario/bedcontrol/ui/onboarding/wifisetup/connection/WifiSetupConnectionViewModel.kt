/*
 * Joins a Wi-Fi module, reached through a Bluetooth device, to a chosen access point and reports
 * progress through the uiState LiveData. Creating the ViewModel starts the flow: the module joins
 * the access point first, then two watchers of its state stream race, and the first match picks
 * Success or Updating. Exceptions caught here become Error, which acknowledgeError clears.
 */
package com.oblario.bedcontrol.ui.onboarding.wifisetup.connection

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.sdk.util.toWifiModule
import com.oblario.sdk.wifi.WifiModule
import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.sdk.wifi.models.ConnectionState
import com.oblario.sdk.wifi.models.FirmwareState
import com.oblario.sdk.wifi.models.LipState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first

class WifiSetupConnectionViewModel(
    wifiModuleDevice: BluetoothDevice,
    private val accessPoint: AccessPoint,
    private val password: String
) : ViewModel() {

    enum class UiState {
        Idle,
        Loading,
        Success,
        Updating,
        Error
    }

    companion object {
        /**
         * Both values are milliseconds for withTimeout, so the LIP wait can take up to 60 s after
         * a join of up to 30 s.
         */
        private const val LIP_CONNECTION_TIMEOUT = 60_000L
        private const val WIFI_CONNECTION_TIMEOUT = 30_000L
    }

    private val wifiModule: WifiModule = wifiModuleDevice.toWifiModule()

    val uiState = MutableLiveData(UiState.Idle)

    init {
        connectToLipServices()
    }

    private fun connectToLipServices() {
        uiState.value = UiState.Loading
        viewModelScope.launch {
            try {
                connectAccessPoint()

                // Both jobs start before select, so they watch the stream at the same time, and
                // the winning branch cancels the other.
                val lipJob = async { awaitLipConnectedState() }
                val fwJob = async { awaitFirmwareUpdateStart() }

                // Whichever happens first wins: LIP connection or a firmware update starting
                val result = select {
                    lipJob.onAwait {
                        fwJob.cancel()
                        UiState.Success
                    }
                    fwJob.onAwait {
                        lipJob.cancel()
                        UiState.Updating
                    }
                }

                uiState.value = result
            } catch (e: Exception) {
                uiState.value = UiState.Error
            }
        }
    }

    private suspend fun connectAccessPoint() {
        withTimeout(WIFI_CONNECTION_TIMEOUT) {
            // The module drops any current link, then pauses 1 s on each side of the connect call,
            // and those 2 s count against the 30 s limit.
            wifiModule.disconnectAccessPoint()
            delay(1000)
            wifiModule.connectAccessPoint(accessPoint, password)
            delay(1000)

            // Suspends until a state reports CONNECTED. If none arrives in time, withTimeout
            // throws and the caller sets Error.
            wifiModule.observeState().first {
                it.connectionState.status == ConnectionState.Status.CONNECTED
            }
        }
    }

    private suspend fun awaitLipConnectedState() {
        withTimeout(LIP_CONNECTION_TIMEOUT) {
            wifiModule.observeState().first {
                it.lipState == LipState.CONNECTED
            }
        }
    }

    /**
     * Any status other than IDLE or SEARCHING means an update has begun. This wait has no timeout
     * of its own.
     */
    private suspend fun awaitFirmwareUpdateStart() {
        wifiModule.observeState().first {
            it.firmwareState.status != FirmwareState.Status.IDLE &&
                    it.firmwareState.status != FirmwareState.Status.SEARCHING
        }
    }


    /**
     * Moves only from Error to Idle and does not restart the connection.
     */
    fun acknowledgeError() {
        if (uiState.value == UiState.Error) {
            uiState.value = UiState.Idle
        }
    }

}
