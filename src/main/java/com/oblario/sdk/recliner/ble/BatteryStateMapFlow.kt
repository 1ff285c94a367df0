/*
 * Wraps an upstream flow of raw values so that each collect call decodes them to BatteryState
 * through a fresh BatteryStateMapCollector.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.recliner.models.BatteryState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps raw values to decoded BatteryState.
 */
internal class BatteryStateMapFlow(private val upstream: Flow<Any?>) : Flow<BatteryState> {
    override suspend fun collect(collector: FlowCollector<BatteryState>) {
        // Nothing runs upstream until a collector arrives, so each collection starts the upstream
        // flow again.
        upstream.collect(BatteryStateMapCollector(collector))
    }
}
