/*
 * Decodes each raw upstream value into a ControlError and forwards it to a downstream collector
 * that accepts null results.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.connect.ControlError

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that decodes raw bytes to ControlError.
 */
internal class ControlErrorMapCollector(
    private val downstream: FlowCollector<ControlError?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws for null or any non-ByteArray value, which ends the collection.
        val rawBytes = value as ByteArray
        val error = ControlError.decode(rawBytes)
        downstream.emit(error)
    }
}
