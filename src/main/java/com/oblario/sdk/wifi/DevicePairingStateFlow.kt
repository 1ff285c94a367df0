/*
 * Presents a byte-array flow as a DevicePairingState flow, where each collect call collects
 * upstream again through a new parsing collector.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.DevicePairingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DevicePairingStateFlow(private val upstream: Flow<ByteArray>) : Flow<DevicePairingState> {
    override suspend fun collect(collector: FlowCollector<DevicePairingState>) {
        upstream.collect(collector = DevicePairingStateCollector(collector))
    }
}
