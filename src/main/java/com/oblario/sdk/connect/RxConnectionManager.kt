/*
 * Keeps at most one coroutine-driven BLE connection per device. It pairs the device, opens an
 * RxAndroidBle connection, bridges it to a Flow and passes each raw connection to the adapter,
 * while publishing Connecting, Connected and Disconnected to a per-device StateFlow. Two
 * concurrent maps hold the shared state: one keeps the running job for each device, and the other
 * keeps the state flow, created on first use so observers can subscribe before connect.
 * Disconnecting cancels the stored job, which ends the flow and records Disconnected.
 */
package com.oblario.sdk.connect

import android.bluetooth.BluetoothDevice
import com.polidea.rxandroidble3.RxBleClient
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import timber.log.Timber

// Implementation using RxAndroidBle
class RxConnectionManager(
    private val rxBleClient: RxBleClient,
    private val pairingManager: PairingManager
) : BleConnectionManager {
    private val connectionJobs = ConcurrentHashMap<BluetoothDevice, Job>()
    private val connectionStates = ConcurrentHashMap<BluetoothDevice, MutableStateFlow<BleConnectionState>>()

    private fun getStateChannel(device: BluetoothDevice): MutableStateFlow<BleConnectionState> {
        return connectionStates.getOrPut(device) { MutableStateFlow(BleConnectionState.Disconnected()) }
    }

    private val handler = CoroutineExceptionHandler { _, exception ->
        Timber.e("Connection Job Error ::  $exception")
    }

    override fun connect(
        device: BluetoothDevice,
        connectionAdapter: BleConnectionAdapter,
        connectionScope: CoroutineScope,
        autoConnect: Boolean
    ): Job {
        // An active job for the device is returned as is, so repeated connect calls don't open a
        // second connection. A finished or cancelled job is replaced by a new launch.
        return connectionJobs[device]?.takeIf { it.isActive } ?: run {
            val stateChannel = getStateChannel(device)
            connectionScope.launch(handler) {

                val connectFlow = pairingManager.pairDevice(device)
                    .andThen(rxBleClient.getBleDevice(device.address).establishConnection(autoConnect))
                    .asFlow()
                    .map { bleConnection ->
                        Timber.d("== $device == CONNECTED")
                        // The launching coroutine's scope is passed in, so work the adapter
                        // launches in it is cancelled along with this connection's job.
                        val connection =
                            connectionAdapter.initializeConnection(bleConnection, this)
                        connection
                    }
                    .onEach { connection ->
                        Timber.d("== $device == INITIALIZED")
                        stateChannel.value = BleConnectionState.Connected(connection)
                    }
                    .onStart {
                        Timber.d("== $device == CONNECTING")
                        // onStart runs before upstream subscription, so the Connecting state also
                        // covers the pairing step.
                        stateChannel.value = BleConnectionState.Connecting
                    }
                    .onCompletion { throwable ->
                        Timber.d("== $device == DISCONNECTED == Cause: ${throwable?.message}")
                        throwable?.let {
                            Timber.d(it)
                        }
                        // This runs on normal end, error or cancellation. After a manual
                        // disconnect, throwable is the CancellationException carrying the given
                        // cause.
                        stateChannel.value = BleConnectionState.Disconnected(throwable)
                    }
                    .catch { error ->
                        Timber.e("RxConnectionError: ${error}")
                        // catch sits after onCompletion, so the Disconnected state with this error
                        // is already set when it runs.
                        disconnect(device, error)
                    }
                connectFlow.collect()
            }.also { connectionJobs[device] = it }
        }
    }

    override fun disconnect(device: BluetoothDevice, cause: Throwable?) {
        // The job is cancelled but stays in the map. The next connect skips it because it is no
        // longer active.
        connectionJobs[device]?.cancel("Manual disconnect ", cause)
    }

    override fun disconnectAll(cause: Throwable?) {
        connectionJobs.forEach { (_, job) ->
            job.cancel("Manual disconnect", cause)
        }
    }

    override fun observeConnectionState(device: BluetoothDevice): StateFlow<BleConnectionState> {
        // Returns the same mutable flow as a read-only view. For an unknown device, it starts as
        // Disconnected with no cause.
        return getStateChannel(device)
    }

    override fun getConnection(device: BluetoothDevice): BleConnection? {
        // Reads only the current snapshot, so any non-Connected state yields null.
        return getStateChannel(device).value.let { state ->
            if (state is BleConnectionState.Connected) {
                state.connection
            } else {
                null
            }
        }
    }
}
