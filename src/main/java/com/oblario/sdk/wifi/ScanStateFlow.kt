package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.ScanState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that parses WiFi scan state from raw bytes.
 */
class ScanStateFlow(
    private val source: Flow<ByteArray>
) : Flow<ScanState> {
    /**
     * Each collect call collects source anew; nothing is cached or shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<ScanState>) {
        source.collect(ScanStateCollector<Any?>(collector))
    }
}
