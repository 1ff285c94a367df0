/*
 * Wraps a raw RxBleConnection in a BedBleConnection tied to the connection's coroutine scope, and
 * returns it once initialized.
 */
package com.oblario.sdk.bed.ble

import com.oblario.sdk.connect.BleConnection
import com.oblario.sdk.connect.BleConnectionAdapter
import com.polidea.rxandroidble3.RxBleConnection
import kotlinx.coroutines.CoroutineScope

internal class BedConnectionAdapter : BleConnectionAdapter() {
    override suspend fun initializeConnection(connection: RxBleConnection, connectionScope: CoroutineScope): BleConnection {
        val bedBleConnection = BedBleConnection(connection, connectionScope)
        // Runs init() before returning, so the caller receives an initialized connection.
        bedBleConnection.init()
        return bedBleConnection
    }
}
