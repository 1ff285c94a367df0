/*
 * Decodes each raw upstream value into a BatteryState and forwards it downstream, emitting exactly
 * one decoded value for each value received.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.recliner.models.BatteryState

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that decodes raw bytes to BatteryState.
 */
internal class BatteryStateMapCollector(
    private val downstream: FlowCollector<BatteryState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws for null or any non-ByteArray value, which ends the collection.
        val rawBytes = value as ByteArray
        val batteryState = BatteryState.decode(rawBytes)
        downstream.emit(batteryState)
    }
}
