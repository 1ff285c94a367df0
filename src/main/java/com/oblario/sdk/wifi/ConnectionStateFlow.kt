/*
 * Presents a byte-array flow as a ConnectionState flow, where each collect call collects upstream
 * again through a new parsing collector.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateFlow(private val upstream: Flow<ByteArray>) : Flow<ConnectionState> {
    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        upstream.collect(collector = ConnectionStateCollector(collector))
    }
}
