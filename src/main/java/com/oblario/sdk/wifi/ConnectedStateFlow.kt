/*
 * Narrows a connection state flow to Connected values by collecting the source through
 * ConnectedStateCollector each time this flow is collected.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.connect.BleConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that only emits Connected state.
 */
class ConnectedStateFlow(
    private val source: Flow<BleConnectionState>
) : Flow<BleConnectionState> {
    override suspend fun collect(collector: FlowCollector<BleConnectionState>) {
        source.collect(ConnectedStateCollector<Any?>(collector))
    }
}
