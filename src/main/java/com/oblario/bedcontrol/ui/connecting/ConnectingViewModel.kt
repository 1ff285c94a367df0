/*
 * Connects the primary bed device of a bed setup, and the secondary one if present, and reports
 * progress to the UI through a LiveData of UiState. connectDevices starts one connection-state
 * observer per device, and each observer retries after a Disconnected event until its tries run
 * out. When a device connects, its capabilities are saved to BedCapabilitiesCache, and Success is
 * reported once every configured device is connected. The observers share the two connected flags
 * and the initiatedDisconnect flag, and their Rx subscriptions live in connectionDisposable until
 * cancelConnection or onCleared clears them.
 */
package com.oblario.bedcontrol.ui.connecting

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.preferences.BedCapabilitiesCache
import com.oblario.sdk.Oblario
import com.oblario.sdk.bed.ble.BedConnectionAdapter
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.util.toBed
import com.polidea.rxandroidble3.exceptions.BleAlreadyConnectedException
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class ConnectingViewModel(
    bedSetup: BedSetup,
    private val bedCapabilitiesCache: BedCapabilitiesCache
) : ViewModel() {

    companion object {
        /**
         * Timeout in milliseconds (30 s) that withTimeout applies to each connect call in
         * connectBed.
         */
        private const val CONNECTION_TIMEOUT = 30000L
    }

    enum class UiState { Connecting, Success, Error, Exit }

    private val primaryBedDevice = bedSetup.primaryDevice

    private val secondaryBedDevice = bedSetup.secondaryDevice

    private var connectionJob: Job? = null

    private val connectionDisposable = CompositeDisposable()

    /**
     * Once true, Disconnected events in observeBedConnectionsX report Error instead of retrying;
     * connectBedX and cancelConnection set it, and connectDevices resets it.
     */
    private var initiatedDisconnect = false

    /**
     * Set when each device first reports Connected; the device that connects second sees the
     * other's flag and triggers Success.
     */
    private var primaryConnection = false
    private var secondaryConnection = false

    /**
     * Connecting is set at start, Success or Error when attempts end, and Exit after cancel or
     * after an acknowledged error.
     */
    val uiState = MutableLiveData<UiState>()

    fun connectDevices() {
        uiState.value = UiState.Connecting
        initiatedDisconnect = false
        // The child coroutines only subscribe and return, so cancelling connectionJob later does
        // not stop the observers; connectionDisposable does that.
        connectionJob = viewModelScope.launch {
            Timber.d("Bed 1: ${primaryBedDevice} :: Bed 2: ${secondaryBedDevice}")
            launch { observeBedConnectionsX(primaryBedDevice, 3, true) }
            // For a single bed, secondaryBedDevice is null and only the primary device is
            // observed, each device getting 3 tries.
            launch { secondaryBedDevice?.let { observeBedConnectionsX(it, 3, false) } }
        }
    }

    private fun observeBedConnections(device: BluetoothDevice, attempts: Int, primary: Boolean) {
        var connectionAttempts = attempts
        Oblario.connectionManager.observeConnectionState(device)
            .asObservable()
            .distinctUntilChanged()
            .subscribe { state ->
                Timber.d("Observing value ${device} :: $state :: ${connectionAttempts} :: ${primary}")
                when (state) {
                    is BleConnectionState.Connected -> {
                        getBedState(device)
                        val capabilities = device.toBed().capabilities
                        bedCapabilitiesCache.saveCapabilities(device, capabilities)
                        // Connect complete when both bed devices are connected if configured as dual bed
                        if ((primary && secondaryConnection) || (!primary && primaryConnection)) {
                            setUIState(UiState.Success)
                        }
                        if (primary) {
                            primaryConnection = true
                        }
                        if (!primary) {
                            secondaryConnection = true
                        }
                    }
                    is BleConnectionState.Connecting -> {
                        setUIState(UiState.Connecting)
                    }
                    is BleConnectionState.Disconnected -> {
                        val cause = state.cause
                        Timber.d("Failed connection to ${device}, retrying $connectionAttempts :: $cause")
                        if (state.cause !is CancellationException) {
                            Oblario.connectionManager.disconnect(device)
                            connectionAttempts--
                            if (connectionAttempts < 1) {
                                Timber.e("Failed to connect device - $device")
                                connectionJob?.cancel()
                                GlobalScope.launch {
                                    Oblario.connectionManager.disconnectAll()
                                }
                                setUIState(UiState.Error)
                            } else {
                                viewModelScope.launch {
                                    connectBed(device, connectionAttempts)
                                }
                            }
                        }
                    }
                }
            }.let { connectionDisposable.add(it) }
    }

    /**
     * Reads the bed state in a coroutine so the Rx callback that calls this is not blocked; the
     * result of getState is not kept.
     */
    private fun getBedState(device: BluetoothDevice) {
        viewModelScope.launch {
            val bed = device.toBed()
            bed.getState()
        }
    }

    private fun observeBedConnectionsX(
        device: BluetoothDevice,
        tries: Int,
        primary: Boolean
    ) {
        // Shadows the parameter so each Disconnected event can count the remaining tries down.
        var tries = tries
        Oblario.connectionManager.observeConnectionState(device)
            .asObservable()
            .subscribe(
                { value ->
                    Timber.d("Observing value " + device + " :: " + value + " :: " + tries + " :: " + primary)

                    if (value is BleConnectionState.Connected) {
                        Timber.d(
                            "Connected bed :: ${device} :: ${primary} :: ${primaryConnection} : ${secondaryConnection}"
                        )
                        val capabilities = device.toBed().capabilities
                        bedCapabilitiesCache.saveCapabilities(device, capabilities)
                        // Flags are updated only after this check, so the device that connects
                        // first never reports Success on its own.
                        if ((primary && secondaryConnection) || (!primary && primaryConnection)) {
                            getBedState(primaryBedDevice)
                            secondaryBedDevice?.let { getBedState(it) }
                            setUIState(UiState.Success)
                        }
                        if (primary) {
                            primaryConnection = true
                            // With no secondary device, the primary connecting is enough for
                            // Success.
                            if (secondaryBedDevice == null) {
                                getBedState(primaryBedDevice)
                                setUIState(UiState.Success)
                            }
                        }
                        if (!primary) {
                            secondaryConnection = true
                        }
                    } else if (value != BleConnectionState.Connecting && value is BleConnectionState.Disconnected) {
                        // BleAlreadyConnectedException means a connect is still running, so no try
                        // is used up.
                        if (value.cause !is BleAlreadyConnectedException) {
                            // Once a disconnect was started here (exhausted tries),
                            // Disconnected events report Error instead of starting another
                            // attempt.
                            if (!initiatedDisconnect) {
                                // Worked example with 3 tries: the first Disconnected makes 2 and
                                // reconnects, the second makes 1 and reconnects, the third makes 0
                                // and connectBedX fails its require, so at most two reconnects
                                // happen per device.
                                tries--
                                Timber.d(
                                    "Failed connection to " +
                                            device +
                                            ", retrying " +
                                            tries + " :: " + value.cause
                                )
                                reconnectAfterDelay(device, tries)
                            } else {
                                Timber.e("Failed to connect bed " + device)
                                setUIState(UiState.Error)
                            }
                        } else {
                            Timber.e("Already connecting, awaiting result")
                        }
                    }
                }, { throwable: Throwable -> Timber.e(throwable) })
            .let { connectionDisposable.add(it) }
    }

    /**
     * The 200 ms wait comes before a new connect request is made after a disconnect.
     */
    private fun reconnectAfterDelay(bluetoothDevice: BluetoothDevice, tries: Int) {
        viewModelScope.launch {
            delay(200)
            connectBedX(bluetoothDevice, tries)
        }
    }

    @Suppress("KotlinConstantConditions")
    private fun connectBedX(bluetoothDevice: BluetoothDevice, tries: Int) {
        try {
            // Throws IllegalArgumentException when tries reaches 0, which sends control to the
            // failure path below.
            require(tries > 0)
            Oblario.connectionManager.connect(
                bluetoothDevice,
                BedConnectionAdapter(),
                GlobalScope,
                false
            )
        } catch (e: IllegalArgumentException) {
            Timber.e("Connect Error " + e.message)
            // Set before the disconnects so that the Disconnected events they cause report Error
            // instead of retrying.
            initiatedDisconnect = true
            connectionJob?.cancel()
            // GlobalScope is not tied to this ViewModel, so the disconnect still runs after
            // viewModelScope is cancelled.
            GlobalScope.launch {
                Oblario.connectionManager.disconnectAll()
            }
            setUIState(UiState.Error)
        }
    }

    /**
     * Connects with up to tries attempts by recursion: each failure other than
     * IllegalArgumentException or CancellationException disconnects the device and calls again
     * with tries - 1, so tries = 3 gives at most three connect calls before require stops the
     * chain. A null device returns at once.
     */
    private suspend fun connectBed(bedDevice: BluetoothDevice?, tries: Int) {
        bedDevice ?: return
        runCatching {
            @Suppress("KotlinConstantConditions")
            require(tries > 0)
            withTimeout(CONNECTION_TIMEOUT) {
                Oblario.connectionManager.connect(
                    bedDevice,
                    BedConnectionAdapter(),
                    GlobalScope,
                    false
                )
            }
        }.getOrElse { e ->
            Timber.d("Failed to connect bed $bedDevice : ${tries - 1} attempts left")
            // A timeout from withTimeout throws TimeoutCancellationException, a
            // CancellationException, so it also ends the retries here.
            if (e is IllegalArgumentException || e is CancellationException) {
                return@getOrElse
            } else {
                Oblario.connectionManager.disconnect(bedDevice)
            }
            connectBed(bedDevice, tries - 1)
        }
    }

    private fun setUIState(state: UiState) {
        // Rx callbacks may run off the main thread, and the launch sets the value on
        // viewModelScope's main dispatcher, where LiveData.value has to be set.
        viewModelScope.launch { uiState.value = state }
    }

    /**
     * Stops the observers and disconnects every device, then tells the UI to leave with Exit.
     */
    fun cancelConnection() {
        Timber.e("cancel connection")
        initiatedDisconnect = true
        connectionJob?.cancel()
        // Clears rather than disposes, so the container can still take subscriptions if
        // connectDevices is called again.
        connectionDisposable.clear()
        GlobalScope.launch {
            Oblario.connectionManager.disconnectAll()
        }
        uiState.value = UiState.Exit
    }

    fun acknowledgeError() {
        // Exit lets the UI close after showing the Error state.
        uiState.value = UiState.Exit
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the connection-state subscriptions when the ViewModel is destroyed so their
        // callbacks no longer touch its state.
        connectionDisposable.clear()
    }
}
