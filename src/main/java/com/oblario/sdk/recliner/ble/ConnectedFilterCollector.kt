/*
 * Forwards only Connected connection states to the downstream collector and silently drops every
 * other state.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.connect.BleConnectionState

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that filters for Connected state.
 */
internal class ConnectedFilterCollector(
    private val downstream: FlowCollector<BleConnectionState.Connected>
) : FlowCollector<BleConnectionState> {
    override suspend fun emit(value: BleConnectionState) {
        // The type check smart-casts the value to Connected, so it matches the downstream
        // collector's type without an explicit cast.
        if (value is BleConnectionState.Connected) {
            downstream.emit(value)
        }
    }
}
