/*
 * Builds the BleConnection for a Wifi module by wrapping the raw connection and its scope.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.connect.BleConnection
import com.oblario.sdk.connect.BleConnectionAdapter
import com.polidea.rxandroidble3.RxBleConnection

import kotlinx.coroutines.CoroutineScope

class WifiModuleConnectionAdapter : BleConnectionAdapter() {

    override suspend fun initializeConnection(
        connection: RxBleConnection,
        connectionScope: CoroutineScope
    ): BleConnection {
        // init is awaited inside apply, so callers get the connection only after notification
        // setup finishes.
        return WifiModuleBleConnection(connection, connectionScope).apply {
            init()
        }
    }
}
