/*
 * Abstract hook that turns an open RxAndroidBle connection into the SDK's BleConnection within a
 * given coroutine scope.
 */
package com.oblario.sdk.connect

import com.polidea.rxandroidble3.RxBleConnection
import kotlinx.coroutines.CoroutineScope

abstract class BleConnectionAdapter {
    internal abstract suspend fun initializeConnection(connection: RxBleConnection, connectionScope: CoroutineScope): BleConnection
}
