/*
 * Parses each raw upstream value into a FirmwareState and hands it to the wrapped collector in
 * order.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.FirmwareState
import kotlinx.coroutines.flow.FlowCollector

internal class FirmwareStateCollector<T>(
    private val collector: FlowCollector<FirmwareState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not ByteArray throw ClassCastException at this cast.
        val state = FirmwareState.parse(value as ByteArray)
        collector.emit(state)
    }
}
