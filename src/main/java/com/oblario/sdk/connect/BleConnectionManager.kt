/*
 * Contract for per-device BLE connection handling. A caller starts a connection with connect,
 * which takes an adapter and returns a Job. It watches progress through a StateFlow from
 * observeConnectionState and reads the live connection, or null, from getConnection.
 */
package com.oblario.sdk.connect

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

interface BleConnectionManager {
    fun observeConnectionState(device: BluetoothDevice): StateFlow<BleConnectionState>
    fun connect(
        device: BluetoothDevice,
        connectionAdapter: BleConnectionAdapter,
        connectionScope: CoroutineScope = GlobalScope,
        autoConnect: Boolean = false
    ): Job

    fun disconnect(device: BluetoothDevice, cause: Throwable? = null)
    fun disconnectAll(cause: Throwable? = null)
    fun getConnection(device: BluetoothDevice): BleConnection?
}
