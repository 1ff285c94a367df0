/*
 * Turns the state of a Wi-Fi module, reached through a Bluetooth device, into LiveData for the UI.
 * On creation it requests a scan, then maps each emitted module state to a new UiState;
 * scanWifiNetworks can be called again to rescan, and failures are only logged.
 */
package com.oblario.bedcontrol.ui.more.wifi.networkslist

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.sdk.util.toWifiModule
import com.oblario.sdk.wifi.WifiModule
import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.sdk.wifi.models.ScanState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class WifiNetworksListViewModel(wifiModuleDevice: BluetoothDevice) :
    ViewModel() {
    private val wifiModule: WifiModule = wifiModuleDevice.toWifiModule()
    val uiState: MutableLiveData<UiState> = MutableLiveData(UiState())

    init {
        viewModelScope.launch {
            // This launches its own coroutine and returns at once, so observing starts without
            // waiting for the scan request.
            scanWifiNetworks()

            // Collection runs until viewModelScope is cancelled when the ViewModel is cleared.
            wifiModule.observeState()
                .map { state ->
                    UiState(
                        scanning = state.scanState.status == ScanState.Status.RUNNING,
                        connectedSsid = state.connectionState.ssid,
                        availableAccessPoints = state.scanResult,
                    )
                }
                .collect { uiState.value = it }
        }
    }

    fun scanWifiNetworks() {
        viewModelScope.launch {
            runCatching {
                wifiModule.startAccessPointScan()
            }.onFailure { Timber.e(it, "Failed to start AP scan") }
        }
    }

    /**
     * The defaults form the initial state shown before the first module state arrives.
     */
    data class UiState(
        val scanning: Boolean = false,
        val connectedSsid: String = "",
        val availableAccessPoints: List<AccessPoint> = emptyList(),
    )
}
