/*
 * Parses each raw upstream value into a LipState and hands it to the wrapped collector in order.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.LipState
import kotlinx.coroutines.flow.FlowCollector

internal class LipStateCollector<T>(
    private val collector: FlowCollector<LipState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not ByteArray throw ClassCastException at this cast.
        val state = LipState.parse(value as ByteArray)
        collector.emit(state)
    }
}
