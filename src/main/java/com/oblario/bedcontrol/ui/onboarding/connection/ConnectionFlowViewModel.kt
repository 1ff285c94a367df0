package com.oblario.bedcontrol.ui.onboarding.connection

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.connection.ConnectionKeepAliveBus
import com.oblario.bedcontrol.preferences.BedCapabilitiesCache
import com.oblario.sdk.Oblario
import com.oblario.sdk.bed.Bed
import com.oblario.sdk.bed.ble.BedConnectionAdapter
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.util.toBed
import com.oblario.sdk.util.toWifiModule
import com.oblario.sdk.wifi.WifiModule
import com.oblario.sdk.wifi.WifiModuleConnectionAdapter
import com.polidea.rxandroidble3.exceptions.BleAlreadyConnectedException
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import timber.log.Timber

/**
 * View model in charge of establishing connections to WiFi module and to Bed
 * @param bedDevice Bluetooth device to which this class will connect and will initialize the bed with
 * @param wifiModuleDevice Bluetooth device to which this class will connect and will initialize the WiFi module with (optional)
 * @param bedCapabilitiesCache Cache to use, the cached capabilities will get refreshed once we are connected to the bed
 *
 * Connecting starts on creation, [connectDevices] starts it again
 */
class ConnectionFlowViewModel(
    private val bedDevice: BluetoothDevice,
    private val wifiModuleDevice: BluetoothDevice?,
    private val bedCapabilitiesCache: BedCapabilitiesCache,
) : ViewModel() {
    private val bed: Bed = bedDevice.toBed()
    private val wifiModule: WifiModule? = wifiModuleDevice?.toWifiModule()
    private val connectionDisposable = CompositeDisposable()

    var bedDone: Boolean = false
    private var initiatedDisconnect: Boolean = false
    /**
     * Stays null when there is no WiFi module, is false while the module is connecting and becomes
     * true once it is connected.
     */
    var wifiDone: Boolean? = null

    val uiState = MutableLiveData(UiState.Idle)

    init {
        connectDevices()
        scheduleKeepAliveRequests()
    }

    /**
     * Start the process to connect both bed and wifi module
     */
    fun connectDevices() {
        uiState.value = UiState.Connecting
        initiatedDisconnect = false
        // A retry replaces the earlier subscriptions instead of adding a second one
        connectionDisposable.clear()
        observeBedConnections(bedDevice)
    }

    /**
     * Send keep alive event every 500ms to prevent disconnection while attempting to connect
     */
    private fun scheduleKeepAliveRequests() {
        // The first request is posted at once, then every 500 ms. The loop ends only when
        // viewModelScope is cancelled as the view model is cleared.
        flow {
            while (true) {
                emit(Unit)
                delay(500)
            }
        }.onEach {
            ConnectionKeepAliveBus.postKeepAliveRequest()
        }.launchIn(viewModelScope)
    }

    /**
     * Acknowledge error and return to idle state
     */
    fun acknowledgeError() {
        // Only Error returns to Idle. Any other state is left unchanged.
        if (uiState.value == UiState.Error)
            uiState.value = UiState.Idle
    }

    /**
     * Observe Bluetooth connection state of bed
     */
    private fun observeBedConnections(bedDevice: BluetoothDevice) {
        // Each unrequested disconnect uses one attempt and retries after 500 ms, and connectBed
        // only connects while the count is above zero. Starting at 4, retries run with 3, 2 and 1,
        // and the fourth drop passes 0, which ends in Error.
        var connectionAttempts = 4
        connectionDisposable += Oblario.connectionManager.observeConnectionState(bedDevice).asObservable().subscribe({
            when (it) {
                is BleConnectionState.Connected -> {
                    // Reset so that a later drop gets the full number of retries again.
                    connectionAttempts = 4
                    getBedState()
                    bedCapabilitiesCache.saveCapabilities(this.bedDevice, bed.capabilities)
                    bedDone = true
                    wifiModuleDevice?.let {
                        wifiDone = false
                        observeWifiConnection(it)
                    }
                    // With a module, wifiDone was just set to false, so Success waits for the
                    // module's Connected event. Without a module, the elvis branch reports Success
                    // here.
                    wifiModuleDevice?.let { wifiDone?.let { wifiDone ->
                        if (wifiDone) {
                            setUIState(UiState.Success)
                        }
                    } } ?: setUIState(UiState.Success)
                }
                BleConnectionState.Connecting -> {
                    // do nothing
                }
                is BleConnectionState.Disconnected -> {
                    // A connect is already in progress, so the attempt count is left as is and
                    // that connect is allowed to finish.
                    if (it.cause is BleAlreadyConnectedException) {
                        Timber.e("Already connecting, awaiting result")
                        return@subscribe
                    } else if (initiatedDisconnect) {
                        setUIState(UiState.Error)
                        disconnect()
                    } else {
                        bedDone = false
                        connectionAttempts--
                        reconnectBedAfterDelay(connectionAttempts)
                    }
                }
            }
        }, {
            Timber.e(it)
        })
    }

    /**
     * Attempt to connect to WiFi module after a short delay
     * @param connectionAttempts Number of attempts left
     */
    private fun reconnectWifiModuleAfterDelay(connectionAttempts: Int) {
        viewModelScope.launch {
            wifiModuleDevice?.let {
                delay(500L)
                connectWifiModule(connectionAttempts)
            }
        }
    }

    /**
     * Attempt to connect to BLE of bed after a short delay
     * @param connectionAttempts Number of attempts left
     */
    private fun reconnectBedAfterDelay(connectionAttempts: Int) {
        viewModelScope.launch {
            bedDevice?.let {
                delay(500L)
                connectBed(connectionAttempts)
            }
        }
    }

    /**
     * Observe bluetooth connection state for WiFi module
     */
    private fun observeWifiConnection(wifiModuleDevice: BluetoothDevice) {
        wifiDone = false
        // Same retry budget as the bed: three retries after the first drop, then Error.
        var connectionAttempts = 4
        connectionDisposable += Oblario.connectionManager.observeConnectionState(wifiModuleDevice).asObservable().subscribe({
            when (it) {
                is BleConnectionState.Connected -> {
                    connectionAttempts = 4
                    getWifiState(wifiModuleDevice)
                    wifiDone = true
                    // Success requires both devices, so whichever one connects last reports it.
                    if (bedDone) {
                        setUIState(UiState.Success)
                    } else {
                        Timber.d("Waiting for bed to connect")
                    }
                }
                BleConnectionState.Connecting -> {
                    // do nothing
                }
                is BleConnectionState.Disconnected -> {
                    if (it.cause is BleAlreadyConnectedException) {
                        Timber.e("Already connecting, awaiting result")
                        return@subscribe
                    } else if (it.cause is CancellationException && connectionAttempts != 4) {
                        // a cancellation is retried while no attempt has been used yet,
                        // after a retry it is shown as an error
                        setUIState(UiState.Error)
                        disconnect()
                    } else if (!initiatedDisconnect) {
                        connectionAttempts--
                        reconnectWifiModuleAfterDelay(connectionAttempts)
                    }
                }
            }
        }, {
            Timber.e(it)
        })
    }

    /**
     * Get state from WiFi module once it is connected, then report success if the bed is connected
     */
    private fun getWifiState(wifi: BluetoothDevice) {
        viewModelScope.launch {
            wifi.toWifiModule().getState()
            if (bedDone) uiState.value = UiState.Success
        }
    }

    /**
     * Get state from bed once it is connected
     */
    private fun getBedState() {
        viewModelScope.launch {
            bedDevice.toBed().getState()
        }
    }

    /**
     * Connect to bed
     */
    private fun connectBed(connectionAttempts: Int) {
        try {
            // An exhausted count throws IllegalArgumentException, which the catch below turns into
            // the Error state.
            require(connectionAttempts > 0)
            Oblario.connectionManager.connect(bedDevice, BedConnectionAdapter(), GlobalScope, false)
        } catch (e: IllegalArgumentException) {
            Timber.e("Connect Bed Error ${e.message}")
            uiState.value = UiState.Error
        }
    }

    /**
     * Connect to WiFi module
     */
    private fun connectWifiModule(connectionAttempts: Int) {
        try {
            // Exhausted attempts throw here, before the null check, so they always end in Error.
            require(connectionAttempts > 0)
            if (wifiModuleDevice == null) {
                return
            }
            Oblario.connectionManager.connect(
                wifiModuleDevice,
                WifiModuleConnectionAdapter(),
                GlobalScope, false
            )
        } catch (e: IllegalArgumentException) {
            Timber.e("Connect Wifi Error ${e.message}")
            uiState.value = UiState.Error
        }
    }

    /**
     * Disconnect from bed and module
     */
    private fun disconnect() {
        initiatedDisconnect = true
        // GlobalScope keeps the disconnect running even if viewModelScope is cancelled by
        // onCleared.
        GlobalScope.launch {
            Oblario.connectionManager.disconnect(bedDevice)
            if (wifiModuleDevice != null) {
                Oblario.connectionManager.disconnect(wifiModuleDevice)
            }
        }
    }

    /**
     * Update UI state in main thread
     */
    private fun setUIState(state: UiState) {
        // LiveData.value may only be set on the main thread. viewModelScope runs on the main
        // dispatcher, so subscription callbacks can call this from any thread.
        viewModelScope.launch {
            uiState.value = state
        }
    }

    enum class UiState {
        Idle,
        Connecting,
        Success,
        Error
    }

    override fun onCleared() {
        super.onCleared()
        // Ends both connection-state subscriptions so that no callbacks reach a cleared view
        // model.
        connectionDisposable.clear()
    }

    companion object {
        private const val CONNECTION_TIMEOUT = 30_000L
    }
}
