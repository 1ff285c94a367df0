/*
 * Narrows an upstream flow of connection states to its Connected values; each collect call wraps
 * the given collector in a new ConnectedFilterCollector.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.connect.BleConnectionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that only emits Connected events.
 */
internal class ConnectedFilterFlow(private val upstream: Flow<BleConnectionState>) : Flow<BleConnectionState.Connected> {
    override suspend fun collect(collector: FlowCollector<BleConnectionState.Connected>) {
        // Filtering happens per emission, so upstream completion or errors pass through unchanged.
        upstream.collect(ConnectedFilterCollector(collector))
    }
}
