/*
 * Parses each raw upstream value into a ConnectionState and hands it to the wrapped collector,
 * suspending until that collector's emit returns.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalStdlibApi::class)
internal class ConnectionStateCollector<T>(
    private val collector: FlowCollector<ConnectionState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast needs every value to be a ByteArray, and any other type throws
        // ClassCastException.
        val state = ConnectionState.parse(value as ByteArray)
        collector.emit(state)
    }
}
