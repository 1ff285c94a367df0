/*
 * Appends every emitted access point list to a list held in a reference owned by the caller.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.AccessPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Accumulates access point lists as they update.
 */
class AccessPointAccumulator<T>(
    private val accumulator: Ref.ObjectRef<List<AccessPoint>>
) : FlowCollector<List<AccessPoint>> {
    override suspend fun emit(value: List<AccessPoint>) {
        // Replaces the held list with a concatenated copy, so earlier items stay first and
        // duplicates are kept.
        accumulator.element += value
    }
}
