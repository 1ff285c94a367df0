/*
 * Holds the network chooser's screen state for a wifi module reached through a BluetoothDevice.
 * Construction starts a scan and subscribes to the module's state flow in viewModelScope. Each
 * module state becomes a UiState with a scanning flag and the access points ordered by signal
 * strength. scanAccessPoints checks the firmware state first, starts a scan only when no update is
 * in progress, and records the result in updatingFirmware.
 */
package com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.sdk.util.toWifiModule
import com.oblario.sdk.wifi.WifiModule
import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.sdk.wifi.models.FirmwareState
import com.oblario.sdk.wifi.models.ScanState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WifiSetupChooseNetworkViewModel(
    wifiModuleDevice: BluetoothDevice,
) : ViewModel() {

    private val wifiModule = wifiModuleDevice.toWifiModule()
    val uiState: MutableLiveData<UiState> = MutableLiveData(UiState())

    init {
        scanAccessPoints()
        // Every module state rebuilds the UiState, keeping the updatingFirmware flag set by
        // scanAccessPoints.
        wifiModule.observeState()
            .map {
                UiState(
                    scanning = it.scanState.status == ScanState.Status.RUNNING,
                    updatingFirmware = uiState.value?.updatingFirmware ?: false,
                    accessPoints = it.scanResult.sortedByDescending { it.rssi }
                )
            }
            .onEach { uiState.value = it }
            .launchIn(viewModelScope)
    }

    fun scanAccessPoints() {
        viewModelScope.launch {
            // Firmware that is neither idle nor searching is reported as an update in progress
            if (wifiModule.getState().firmwareState.status != FirmwareState.Status.IDLE &&
                wifiModule.getState().firmwareState.status != FirmwareState.Status.SEARCHING
            ) {
                // The !! relies on uiState starting as UiState(). The early return leaves no scan
                // started, so the check runs again only when scanAccessPoints is called again.
                uiState.value = uiState.value!!.copy(
                    updatingFirmware = true
                )
                return@launch
            }

            uiState.value = uiState.value!!.copy(
                updatingFirmware = false
            )
            // The flag is cleared before the scan is requested. Scan progress and results arrive
            // through the observeState flow, not from this call.
            wifiModule.startAccessPointScan()
        }
    }

    data class UiState(
        val scanning: Boolean = false,
        val updatingFirmware: Boolean = false,
        val accessPoints: List<AccessPoint> = emptyList()
    )
}
