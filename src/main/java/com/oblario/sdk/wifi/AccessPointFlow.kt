package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.AccessPoint

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that maps the upstream byte arrays to lists of [AccessPoint]s on collection.
 */
internal class AccessPointFlow(private val upstream: Flow<ByteArray>) :
    Flow<List<AccessPoint>> {
    override suspend fun collect(collector: FlowCollector<List<AccessPoint>>) {
        // Each collect subscribes to upstream again with a fresh collector, so parsing only starts
        // when someone collects.
        upstream.collect(AccessPointCollector(collector))
    }

}
