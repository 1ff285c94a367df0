/*
 * Presents a byte-array flow as a LipState flow, where each collect call collects upstream again
 * through a new parsing collector.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.LipState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LipStateFlow(private val upstream: Flow<ByteArray>) : Flow<LipState> {
    override suspend fun collect(collector: FlowCollector<LipState>) {
        upstream.collect(collector = LipStateCollector(collector))
    }
}
