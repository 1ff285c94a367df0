// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblario.sdk.recliner.ble

import com.oblario.sdk.models.ReferenceState
import com.oblario.sdk.recliner.models.DeviceReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Merges per-reference pair flows into one flow of maps keyed by DeviceReference.
 */
internal class ReferenceStatesCombinedFlow(
    private val flowArray: Array<Flow<Pair<DeviceReference, ReferenceState>>>
) : Flow<Map<DeviceReference, ReferenceState>> {

    override suspend fun collect(
        collector: FlowCollector<Map<DeviceReference, ReferenceState>>
    ) {
        // Nothing is emitted until every flow has produced a pair, and an empty array emits
        // nothing at all. After that, each new value rebuilds the map from every flow's latest
        // pair, and a duplicate key keeps the later array entry.
        collector.combineInternal(
            flowArray,
            { arrayOfNulls<Pair<DeviceReference, ReferenceState>>(flowArray.size) }) { values ->
            emit(values.toMap())
        }
    }
}
