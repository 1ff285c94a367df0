/*
 * Passes on only the Connected values of an upstream connection-state flow, unchanged, and drops
 * every other state.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.connect.BleConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedStateFlow(
    private val upstream: Flow<BleConnectionState>
) : Flow<BleConnectionState> {

    override suspend fun collect(
        collector: FlowCollector<BleConnectionState>
    ) {
        upstream.collect {
            // The smart cast here lets the emitted value keep its Connected type.
            if (it is BleConnectionState.Connected) {
                collector.emit(it)
            }
        }
    }
}
