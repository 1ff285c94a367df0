/*
 * Wraps an upstream flow of raw values so that each collect call decodes them to ControlError
 * through a new ControlErrorMapCollector.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.connect.ControlError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps raw values to decoded ControlError.
 */
internal class ControlErrorMapFlow(private val upstream: Flow<Any?>) : Flow<ControlError?> {
    override suspend fun collect(collector: FlowCollector<ControlError?>) {
        upstream.collect(ControlErrorMapCollector(collector))
    }
}
