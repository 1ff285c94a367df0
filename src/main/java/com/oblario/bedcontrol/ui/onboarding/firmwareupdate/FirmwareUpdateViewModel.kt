/*
 * Drives the onboarding screen for a Wi‑Fi module firmware update by turning module state and
 * Bluetooth connection events into UiState values on uiState. One coroutine, started when uiState
 * is created, runs the steps in order: it follows firmware status until the reboot point, waits
 * for the BLE link to drop, keeps reconnecting the module, and finally waits for LIP to report
 * connected. The field progress is shared between collections and decides when the firmware stream
 * ends. sendFirmwareTestCommand works apart from this sequence and only writes one raw command.
 */
package com.oblario.bedcontrol.ui.onboarding.firmwareupdate

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.sdk.Oblario
import com.oblario.sdk.command.BleCharacteristics
import com.oblario.sdk.command.RawCommand
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.util.toWifiModule
import com.oblario.sdk.wifi.WifiModule
import com.oblario.sdk.wifi.WifiModuleConnectionAdapter
import com.oblario.sdk.wifi.models.FirmwareState
import com.oblario.sdk.wifi.models.LipState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import timber.log.Timber

class FirmwareUpdateViewModel(private val wifiModuleDevice: BluetoothDevice) : ViewModel() {

	sealed class UiState {
		object Idle : UiState()
		object SearchingUpdate : UiState()
		data class DownloadingUpdate(val progress: Int) : UiState()
		object InstallingUpdate : UiState()
		object InstallCompleted : UiState()
		object Rebooting : UiState()
		object AwaitingLip : UiState()
		object Ready: UiState()

		object Reconnecting : UiState()
	}

	private val wifiModule: WifiModule = wifiModuleDevice.toWifiModule()
	/**
	 * Holds the last nonzero firmware progress, so a later report of 0 does not reset it.
	 */
	private var progress = 0

	/**
	 * The update sequence is launched once, when this LiveData is built, and it is cancelled with
	 * viewModelScope.
	 */
	val uiState = MutableLiveData<UiState>(UiState.Idle).apply {
		viewModelScope.launch {
			awaitFirmwareUpdate()
		}
	}

	/**
	 * Each step suspends until its condition holds, so the order is firmware, BLE disconnect, then
	 * LIP connected, with the module reconnected while LIP is awaited.
	 */
	private suspend fun awaitFirmwareUpdate() {
		observeFirmwareState()
		awaitBleDisconnectAndReconnect()
		observeWifiConnection(wifiModuleDevice)
		awaitLipConnectedState()
	}

	private suspend fun observeFirmwareStateUntilReboot() {
		wifiModule.observeState()
			.map { it.firmwareState }
			.takeWhile { firmwareState -> firmwareState.status != FirmwareState.Status.REBOOTING }
			.collect { firmwareState ->
				Timber.d("Getting state: $firmwareState")

				uiState.value = when (firmwareState.status) {
					FirmwareState.Status.IDLE -> UiState.Idle
					FirmwareState.Status.SEARCHING -> UiState.SearchingUpdate
					FirmwareState.Status.DOWNLOADING -> UiState.DownloadingUpdate(firmwareState.progress)
					FirmwareState.Status.INSTALLING -> UiState.InstallingUpdate
					FirmwareState.Status.COMPLETED -> UiState.InstallCompleted
					FirmwareState.Status.REBOOTING -> UiState.Rebooting
				}
			}
	}

	private suspend fun observeFirmwareState() {
		wifiModule.observeState()
			.map { it.firmwareState }
			.takeWhile {
				// The status is checked before collect updates progress, so the stop depends on
				// the progress already stored: with 40 stored, a REBOOTING element passes through,
				// while with 97 stored the REBOOTING element is dropped and the flow ends.
				progress < 96 || it.status != FirmwareState.Status.REBOOTING
			}
			.onCompletion { setUIState(UiState.Rebooting) }
			.collect { firmwareState ->
				if (firmwareState.progress != 0)
					progress = firmwareState.progress

				uiState.value = when (firmwareState.status) {
					FirmwareState.Status.IDLE -> UiState.Idle
					FirmwareState.Status.SEARCHING -> UiState.SearchingUpdate
					FirmwareState.Status.DOWNLOADING -> UiState.DownloadingUpdate(firmwareState.progress)
					FirmwareState.Status.INSTALLING -> UiState.InstallingUpdate
					FirmwareState.Status.COMPLETED -> UiState.InstallCompleted
					FirmwareState.Status.REBOOTING -> UiState.Rebooting
				}
			}
	}

	/**
	 * This waits only for the first Disconnected state, so a connected link keeps the sequence
	 * here.
	 */
	private suspend fun awaitBleDisconnectAndReconnect() {
		Oblario.connectionManager
			.observeConnectionState(wifiModuleDevice)
			.first {
				it is BleConnectionState.Disconnected
			}
		uiState.value = UiState.AwaitingLip
	}

	/**
	 * This collector is launched and returns at once, so it keeps running beside the
	 * awaitLipConnectedState call that follows. Each Disconnected state starts a new connect,
	 * which keeps the module reconnecting after its reboot.
	 */
	private fun observeWifiConnection(device: BluetoothDevice) {
		Oblario.connectionManager
			.observeConnectionState(device)
			.onEach { bleConnectionState ->
				when (bleConnectionState) {
					is BleConnectionState.Connected -> {
						setUIState(UiState.AwaitingLip)
						// A new waiter is launched on every Connected state, and each one posts
						// Ready when LIP reports connected.
						viewModelScope.launch { awaitLipConnectedState() }
						viewModelScope.launch {
							wifiModule.getState()
						}
					}
					BleConnectionState.Connecting -> setUIState(UiState.Reconnecting)
					is BleConnectionState.Disconnected -> connectWifiModule()
				}
			}
			.launchIn(viewModelScope)
	}

	/**
	 * This posts the value from a coroutine instead of assigning it directly, so callers such as
	 * onCompletion and onEach do not set it themselves.
	 */
	private fun setUIState(state: UiState) {
		viewModelScope.launch {
			uiState.value = state
		}
	}

	private fun connectWifiModule() {
		try {
			Oblario.connectionManager
				.connect(wifiModuleDevice ?: return, WifiModuleConnectionAdapter(), GlobalScope, false)
		} catch (ex: IllegalArgumentException) {
			Timber.e("Connect Error ${ex.message}")
		}
	}

	private suspend fun awaitLipConnectedState() {
		wifiModule.observeState()
			.first { it.lipState == LipState.CONNECTED }
		// Ready is posted only after the first state whose lipState is CONNECTED.
		uiState.value = UiState.Ready
	}

	fun sendFirmwareTestCommand() {
		viewModelScope.launch {
			wifiModule.sendCommand(
				RawCommand.Builder(BleCharacteristics.Firmware.CONTROL)
				.addBytes(byteArrayOf(0xff.toByte()))
				.create()
			)
		}
	}
}
