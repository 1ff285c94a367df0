/*
 * Loads the online status of each bed's Wi-Fi module from the stored setup and exposes it as
 * LiveData UI state. On creation, a coroutine builds entries for the primary bed and an optional
 * secondary bed, queries the status service for each, and publishes Success or Error. The screen
 * then reports connected modules and acknowledges errors. When the view model is cleared, every
 * module listed in Success is disconnected.
 */
package com.oblario.bedcontrol.ui.more.wifi

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.api.ApiProvider
import com.oblario.bedcontrol.api.models.BedStatus
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.sdk.Oblario
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import timber.log.Timber

class WifiSettingsViewModel : ViewModel() {

	private val bedSetupPreferences: BedSetupPreferences = BedSetupPreferences(App.instance)
	/**
	 * checkNotNull throws during construction if preferences hold no setup.
	 */
	private val bedSetup: BedSetup = checkNotNull(bedSetupPreferences.getBedSetup()) {
		"Must have bedSetup at this point"
	}

	/**
	 * Starts as Loading and is replaced by Success or Error from init; Exit is reachable only from
	 * Error.
	 */
	val uiState: MutableLiveData<UiState> = MutableLiveData(UiState.Loading)

	private class BedInfo(val device: BluetoothDevice, val name: String, val wifiModule: BluetoothDevice, val id: String)

	init {
		viewModelScope.launch {
			try {
				val primaryDeviceInfo = BedInfo(
						bedSetup.primaryDevice,
						bedSetup.primaryDeviceName,
						requireNotNull(bedSetup.primaryWifiModule),
						requireNotNull(bedSetup.primaryBedId)
				)

				// The secondary bed is added only when its device exists; any of its other fields
				// being null then makes requireNotNull throw, which ends in Error.
				val secondaryDeviceInfo = bedSetup.secondaryDevice?.let { device ->
					BedInfo(
							device,
							requireNotNull(bedSetup.secondaryDeviceName),
							requireNotNull(bedSetup.secondaryWifiModule),
							requireNotNull(bedSetup.secondaryBedId)
					)
				}

				val bedInfos = listOfNotNull(primaryDeviceInfo, secondaryDeviceInfo)

				if (bedInfos.isEmpty()) {
					throw IllegalStateException("At least one bed ID is required")
				}

				// Query the online status of each bed's Wi-Fi module on the IO dispatcher
				val connectionStatus = bedInfos.asFlow().buffer().map { bedInfo ->
					return@map ModuleConnectionState(
							bedInfo.name,
							bedInfo.wifiModule,
							ApiProvider.homelineService.getBedStatus(bedInfo.id).status == BedStatus.ONLINE
					)
				}.flowOn(Dispatchers.IO).toList()

				// flowOn moves only the upstream status calls to IO, so this assignment runs on
				// viewModelScope's main dispatcher.
				uiState.value = UiState.Success(connectionStatus)

			} catch (e: Exception) {
				// Any failure, such as a missing field or a network error, leaves the state at
				// Error instead of Loading.
				Timber.e(e, "Failed to retrieve bed status")
				uiState.value = UiState.Error
			}
		}
	}

	/**
	 * Does nothing unless the state is Success; entries whose module equals the given device get
	 * connected = true, and the others are kept.
	 */
	fun notifyConnected(wifiModule: BluetoothDevice) {
		(uiState.value as? UiState.Success)?.let { state ->
			uiState.value = state.copy(
					moduleConnectionStates = state.moduleConnectionStates.map { moduleConnectionState ->
						if (moduleConnectionState.wifiModule == wifiModule) {
							moduleConnectionState.copy(connected = true)
						} else {
							moduleConnectionState
						}
					}
			)
		}
	}

	fun acknowledgeError() {
		// Only Error moves to Exit; any other state is left unchanged.
		if (uiState.value == UiState.Error) {
			uiState.value = UiState.Exit
		}
	}

	override fun onCleared() {
		super.onCleared()

		val state = uiState.value
		// Only Success holds module entries, so nothing is disconnected if loading never
		// succeeded.
		if (state is UiState.Success) {
			// Disconnect the Wi-Fi modules outside the cleared view model's scope
			GlobalScope.launch {
				for (moduleConnectionState in state.moduleConnectionStates) {
					Oblario.connectionManager.disconnect(moduleConnectionState.wifiModule)
				}
			}
		}
	}

	sealed class UiState {
		object Loading : UiState()
		object Error : UiState()
		object Exit : UiState()

		data class Success(
				val moduleConnectionStates: List<ModuleConnectionState>
		) : UiState()
	}

	data class ModuleConnectionState(
			val bedName: String,
			val wifiModule: BluetoothDevice,
			val connected: Boolean
	)
}
