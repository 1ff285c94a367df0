/*
 * Registers one or two beds with the backend as soon as the view model is created. Each Bluetooth
 * device is wrapped as a Wifi module and asked for a pairing code, and that code is sent to the
 * service with the bed's name. Both beds are handled concurrently. One Success carrying both ids,
 * or one Failure, is then posted to registrationEvent.
 */
package com.oblario.bedcontrol.ui.onboarding.registration

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.api.ApiProvider
import com.oblario.bedcontrol.api.models.PairResponse
import com.oblario.bedcontrol.util.Event
import com.oblario.sdk.util.toWifiModule
import com.oblario.sdk.wifi.WifiModule
import com.oblario.sdk.wifi.models.DevicePairingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class RegistrationViewModel(
    primaryWifiModuleDevice: BluetoothDevice,
    internal val primaryBedName: String,
    secondaryWifiModuleDevice: BluetoothDevice?,
    internal val secondaryBedName: String?
) : ViewModel() {
    internal val primaryWifiModule = primaryWifiModuleDevice.toWifiModule()
    internal val secondaryWifiModule = secondaryWifiModuleDevice?.toWifiModule()
    /**
     * Written with postValue from the IO dispatcher, so observers receive each result on the main
     * thread.
     */
    val registrationEvent = MutableLiveData<Event<Result>>()

    init {
        // Calling pairDevices again starts another independent run.
        pairDevices()
    }

    sealed class Result {
        class Success(
            val primaryBedId: String,
            val secondaryBedId: String?,
        ) : Result()

        class Failure(val error: Throwable) : Result()
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    fun pairDevices() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // If one async block throws, coroutineScope cancels the other and rethrows, so
                // runCatching turns any error into a single Failure.
                coroutineScope {
                    val primaryBedId = async {
                        val pairingCode = getPairingCode(primaryWifiModule)
                        registerDevice(pairingCode, primaryBedName).id
                    }

                    val secondaryBedId = secondaryWifiModule?.let { wifiModule ->
                        async {
                            val pairingCode = getPairingCode(wifiModule)
                            // Throws IllegalArgumentException when a secondary device is given
                            // without a name, and this is reported as a Failure.
                            registerDevice(pairingCode, requireNotNull(secondaryBedName)).id
                        }
                    }

                    // Posted only after both ids are awaited; with no secondary device,
                    // secondaryBedId stays null.
                    registrationEvent.postValue(
                        Event(
                            Result.Success(
                                primaryBedId = primaryBedId.await(),
                                secondaryBedId = secondaryBedId?.await()
                            )
                        )
                    )
                }
            }.onFailure {
                registrationEvent.postValue(Event(Result.Failure(it)))
            }
        }
    }

    internal suspend fun getPairingCode(wifiModule: WifiModule): String = coroutineScope {
        // The 60,000 ms limit covers fetching the API key, sending the request and waiting for a
        // final state; when it runs out, withTimeout throws TimeoutCancellationException.
        withTimeout(PAIRING_CODE_TIMEOUT) {
            val apiKey = ApiProvider.getApiKey()
            wifiModule.requestPairingCode(apiKey)

            // Intermediate statuses are skipped, and the first SUCCESSFUL or FAILED state ends the
            // wait.
            val devicePairingState = wifiModule.observeState()
                .map { it.devicePairingState }
                .first { state ->
                    state.status == DevicePairingState.Status.SUCCESSFUL || state.status == DevicePairingState.Status.FAILED
                }

            if (devicePairingState.status == DevicePairingState.Status.SUCCESSFUL) {
                devicePairingState.pairingCode
            } else {
                throw IllegalStateException("Failed to receive pairing code from Wifi Module")
            }
        }
    }

    internal suspend fun registerDevice(
        pairingCode: String,
        bedName: String
    ): PairResponse {
        // The id of the returned PairResponse becomes the bed id in Result.Success.
        return ApiProvider.oblarioService.pairDevice(pairingCode, bedName)
    }

    companion object {
        private const val PAIRING_CODE_TIMEOUT = 60_000L
    }
}
