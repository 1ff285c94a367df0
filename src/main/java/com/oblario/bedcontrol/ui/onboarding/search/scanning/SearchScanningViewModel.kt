/*
 * Runs the onboarding device search, starting a scan when the observed lifecycle starts and
 * cancelling it when it stops. When Flavor.isIoT is false only a bed is sought; otherwise bed and
 * Wi-Fi module scans run concurrently and are combined. Each scan reduces the SDK's device flow to
 * one ScanResult, turning exceptions into failure kinds. The outcome is posted once, wrapped in an
 * Event, on uiNotifications.
 */
package com.oblario.bedcontrol.ui.onboarding.search.scanning

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.ui.BaseViewModel
import com.oblario.bedcontrol.util.Event
import com.oblario.sdk.Oblario
import com.oblario.sdk.scan.ScanManager
import com.oblario.sdk.scan.ScanType
import com.oblario.sdk.scan.models.DeviceInformation
import java.util.NoSuchElementException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class SearchScanningViewModel : BaseViewModel(), LifecycleObserver {

    companion object {
        /**
         * Passed as the timeout to both scan calls.
         */
        private const val SCAN_TIMEOUT = 30_000L
    }

    val uiNotifications = MutableLiveData<Event<UiNotification>>()
    /**
     * Kept so stopScanning can cancel the running search.
     */
    private var searchJob: Job? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startScanning() {
        searchJob = viewModelScope.launch {
            if (!Flavor.isIoT) {
                val result = findBed()
                uiNotifications.value = Event(
                    when (result) {
                        is ScanResult.Success -> UiNotification.OnBedFound(result.device)
                        is ScanResult.Failure -> UiNotification.OnScanFailed(result)
                    }
                )
                return@launch
            }
            val bedResult: Deferred<ScanResult> = async { findBed() }
            val wifiModuleResult: Deferred<ScanResult> = async { findWifiModule() }

            // Neither call throws except on cancellation, since both catch everything else;
            // awaitAll returns results in argument order, so index 0 is the bed and 1 the Wi-Fi
            // module.
            val results = awaitAll(bedResult, wifiModuleResult)

            val bed = results[0]
            val wifiModule = results[1]

            // A bed failure is reported ahead of a Wi-Fi module failure, so if both fail only the
            // bed's failure reaches the UI.
            when {
                bed is ScanResult.Success && wifiModule is ScanResult.Success -> {
                    uiNotifications.value = Event(
                        UiNotification.OnBedAndWifiModuleFound(bed.device, wifiModule.device)
                    )
                }
                bed is ScanResult.Failure -> {
                    uiNotifications.value = Event(UiNotification.OnScanFailed(bed))
                }
                wifiModule is ScanResult.Failure -> {
                    uiNotifications.value = Event(UiNotification.OnScanFailed(wifiModule))
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopScanning() {
        // Cancellation reaches findBed and findWifiModule as CancellationException, which they
        // rethrow, so no notification is posted.
        searchJob?.cancel()
    }

    private suspend fun findBed(): ScanResult {
        return try {
            // Set by the first device that reaches onEach, so any later device fails the check
            // below.
            var foundOne = false
            val device = Oblario.scanManager.scan(ScanType.LEGACY, SCAN_TIMEOUT)
                .map { it.first }
                .flowOn(Dispatchers.IO)
                .onEach { device ->
                    Timber.d("Found Bed : ${device.address}")
                    check(!foundOne) { "More than one device found" }
                    foundOne = true
                    // Holds the first device back for five seconds so other devices can arrive;
                    // one that then reaches check throws IllegalStateException, mapped to
                    // TooManyDevicesFound.
                    delay(5_000)
                }
                .flowOn(Dispatchers.Default)
                .first()

            ScanResult.Success(device)
        } catch (e: Throwable) {
            // Rethrown so that cancelling searchJob stops the coroutine instead of being reported
            // as an Unknown failure.
            if (e is CancellationException) throw e
            e.toScanFailure()
        }
    }

    private suspend fun findWifiModule(): ScanResult {
        return try {
            var foundOne = false
            val device = Oblario.scanManager
                .scan(ScanType.DEFAULT, SCAN_TIMEOUT)
                .filter { (_, info) -> info is DeviceInformation.WifiModule && info.isInPairingMode }
                .map { it.first }
                .flowOn(Dispatchers.IO)
                .onEach { device ->
                    Timber.d("Found WifiModule : ${device.address}")
                    check(!foundOne) { "More than one device found" }
                    foundOne = true
                    delay(5_000)
                }
                .flowOn(Dispatchers.Default)
                .first()

            ScanResult.Success(device)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            e.toScanFailure()
        }
    }

    /**
     * Any IllegalStateException, not just the one from check, becomes TooManyDevicesFound;
     * unmatched exceptions become Unknown.
     */
    private fun Throwable.toScanFailure() = when (this) {
        is NoSuchElementException -> ScanResult.Failure.NoDevicesFound
        is IllegalStateException -> ScanResult.Failure.TooManyDevicesFound
        is ScanManager.BleScanException -> ScanResult.Failure.ScanError(errorCode)
        else -> ScanResult.Failure.Unknown
    }

    sealed class UiNotification {
        class OnBedFound(val bed: BluetoothDevice) : UiNotification()
        class OnBedAndWifiModuleFound(val bed: BluetoothDevice, val wifiModule: BluetoothDevice) : UiNotification()
        class OnScanFailed(val failure: ScanResult.Failure) : UiNotification()
    }

    sealed class ScanResult {
        /**
         * Failure kinds carried to the UI through OnScanFailed; only ScanError has data, the error
         * code from the SDK's BleScanException.
         */
        sealed class Failure : ScanResult() {
            object NoDevicesFound : Failure()
            object TooManyDevicesFound : Failure()
            class ScanError(val code: Int) : Failure()
            object Unknown : Failure()
        }

        class Success(val device: BluetoothDevice) : ScanResult()
    }
}
