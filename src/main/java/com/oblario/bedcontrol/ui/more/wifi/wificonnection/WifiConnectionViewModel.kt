/*
 * Runs one attempt to join a Wi-Fi access point through a Bluetooth-attached module, starting as
 * soon as the view model is created, and reports progress as a UiState in LiveData. The init
 * coroutine disconnects, connects with the given credentials, and waits for the module to report
 * CONNECTED before setting Success. Any exception, or running past 60 seconds, sets Error and
 * tries to disconnect. The screen then calls acknowledgeError to move from Error to Exit.
 */
package com.oblario.bedcontrol.ui.more.wifi.wificonnection

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.sdk.util.toWifiModule
import com.oblario.sdk.wifi.WifiModule
import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.sdk.wifi.models.LipState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class WifiConnectionViewModel(
    wifiModuleDevice: BluetoothDevice,
    private val accessPoint: AccessPoint,
    private val password: String
) : ViewModel() {
    private val wifiModule: WifiModule = wifiModuleDevice.toWifiModule()

    /**
     * Starts at Connecting, so observers show progress before the coroutine reaches the module.
     */
    val uiState: MutableLiveData<UiState> = MutableLiveData(UiState.Connecting)

    init {
        viewModelScope.launch {
            runCatching {
                // The 60000 ms limit covers the whole sequence, including the wait for CONNECTED.
                // A timeout throws inside runCatching and ends in onFailure.
                withTimeout(60000) {
                    wifiModule.disconnectAccessPoint()
                    delay(1000)

                    wifiModule.connectAccessPoint(accessPoint, password)
                    delay(1000)

                    wifiModule.observeState()
                        .first { it.lipState == LipState.CONNECTED }

                    uiState.value = UiState.Success
                }
            }.onFailure {
                // Error is set before the disconnect, so the screen shows the error even if the
                // disconnect throws. The inner runCatching keeps that exception inside the
                // coroutine.
                runCatching {
                    uiState.value = UiState.Error
                    wifiModule.disconnectAccessPoint()
                }
            }
        }
    }

    /**
     * Only Error moves to Exit; calls in any other state leave the value unchanged.
     */
    fun acknowledgeError() {
        if (uiState.value == UiState.Error) {
            uiState.value = UiState.Exit
        }
    }

    enum class UiState {
        Connecting,
        Success,
        Error,
        Exit
    }
}
