package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.ScanState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for scan state byte streams.
 * Parses raw ByteArray into ScanState.
 */
class ScanStateCollector<T>(
    private val collector: FlowCollector<ScanState>
) : FlowCollector<ByteArray> {
    /**
     * Every incoming byte array yields exactly one parsed ScanState, in arrival order.
     */
    override suspend fun emit(value: ByteArray) {
        collector.emit(ScanState.parse(value))
    }
}
