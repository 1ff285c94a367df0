/*
 * Wraps each new RxAndroidBle connection in a desk connection, running its init with the optional
 * user setup first.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.connect.BleConnection
import com.oblario.sdk.connect.BleConnectionAdapter
import com.polidea.rxandroidble3.RxBleConnection
import kotlinx.coroutines.CoroutineScope

class DeskConnectionAdapter(private val userInitialization: DeskUserInitialization? = null) : BleConnectionAdapter() {
    override suspend fun initializeConnection(connection: RxBleConnection, connectionScope: CoroutineScope): BleConnection {
        // init finishes before the connection is returned; userInitialization stays null when none
        // was given.
        return DeskBleConnection(connection, connectionScope).also { it.init(userInitialization) }
    }
}
