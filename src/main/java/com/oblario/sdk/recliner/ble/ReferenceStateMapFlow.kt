/*
 * Wraps an upstream flow of raw values so that each collect call decodes them to ReferenceState
 * through a new ReferenceStateMapCollector.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.models.ReferenceState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps raw values to decoded ReferenceState.
 */
internal class ReferenceStateMapFlow(private val upstream: Flow<Any?>) : Flow<ReferenceState> {
    override suspend fun collect(collector: FlowCollector<ReferenceState>) {
        // The upstream flow is only collected when this flow is collected.
        upstream.collect(ReferenceStateMapCollector(collector))
    }
}
