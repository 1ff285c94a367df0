package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.AccessPoint

import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms incoming [ByteArray] into a [List] of [AccessPoint]s
 * and emits them to the provided downstream [FlowCollector].
 */
@OptIn(ExperimentalStdlibApi::class)
internal class AccessPointCollector(private val downstream: FlowCollector<List<AccessPoint>>) :
    FlowCollector<ByteArray> {

    /**
     * Each byte array is parsed on its own, so one upstream value always yields exactly one list
     * downstream.
     */
    override suspend fun emit(value: ByteArray) {
        val accessPoints = AccessPoint.parse(value)
        // The upstream waits here until the downstream has taken this list.
        downstream.emit(accessPoints)
    }


}
