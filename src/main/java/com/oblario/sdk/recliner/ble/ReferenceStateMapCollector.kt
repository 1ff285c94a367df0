/*
 * Decodes each raw upstream value into a ReferenceState and forwards it downstream, one decoded
 * value for each value received.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.models.ReferenceState

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that decodes raw bytes to ReferenceState.
 */
internal class ReferenceStateMapCollector(
    private val downstream: FlowCollector<ReferenceState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws for null or any non-ByteArray value, which ends the collection.
        val rawBytes = value as ByteArray
        val state = ReferenceState.decode(rawBytes)
        downstream.emit(state)
    }
}
