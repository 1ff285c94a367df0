/*
 * Builds the DPI connection wrapper for an established RxBle connection and runs its init step
 * before returning it, so callers always receive it already set up.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.connect.BleConnection
import com.oblario.sdk.connect.BleConnectionAdapter
import com.polidea.rxandroidble3.RxBleConnection
import kotlinx.coroutines.CoroutineScope

class DpiConnectionAdapter : BleConnectionAdapter() {

    override suspend fun initializeConnection(
        connection: RxBleConnection,
        connectionScope: CoroutineScope
    ): BleConnection {
        return DpiBleConnection(
            connection,
            connectionScope
        ).also {
            it.init()
        }
    }

}
