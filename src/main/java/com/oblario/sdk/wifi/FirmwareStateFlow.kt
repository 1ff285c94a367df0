/*
 * Presents a byte-array flow as a FirmwareState flow, where each collect call collects upstream
 * again through a new parsing collector.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.FirmwareState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirmwareStateFlow(private val upstream: Flow<ByteArray>) : Flow<FirmwareState> {
    override suspend fun collect(collector: FlowCollector<FirmwareState>) {
        upstream.collect(collector = FirmwareStateCollector(collector))
    }
}
