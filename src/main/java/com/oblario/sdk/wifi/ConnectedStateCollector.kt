/*
 * Passes on only Connected connection states and drops every other state, so downstream code can
 * rely on receiving a Connected value.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.connect.BleConnectionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that only emits Connected states.
 */
class ConnectedStateCollector<T>(
    private val collector: FlowCollector<BleConnectionState>
) : FlowCollector<BleConnectionState> {
    override suspend fun emit(value: BleConnectionState) {
        if (value is BleConnectionState.Connected) {
            collector.emit(value)
        }
    }
}
