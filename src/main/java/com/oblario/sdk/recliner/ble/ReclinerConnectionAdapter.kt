/*
 * Wraps each RxBleConnection and its coroutine scope in a ReclinerBleConnection, the
 * recliner-specific BleConnection.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.connect.BleConnection
import com.oblario.sdk.connect.BleConnectionAdapter
import com.polidea.rxandroidble3.RxBleConnection
import kotlinx.coroutines.CoroutineScope

class ReclinerConnectionAdapter : BleConnectionAdapter() {
    override suspend fun initializeConnection(
        connection: RxBleConnection,
        connectionScope: CoroutineScope
    ): BleConnection {
        // init() runs inside apply, so callers get an already-initialized connection.
        return ReclinerBleConnection(connection, connectionScope).apply { init() }
    }
}
