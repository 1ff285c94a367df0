/*
 * Tags each ReferenceState from an upstream flow with one fixed DeviceReference, producing the
 * pairs that the combined flows turn into maps.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.models.ReferenceState
import com.oblario.sdk.recliner.models.DeviceReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReferenceStatesPairFlow(
    private val upstream: Flow<ReferenceState>,
    private val reclinerSection: DeviceReference
) : Flow<Pair<DeviceReference, ReferenceState>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<DeviceReference, ReferenceState>>
    ) {
        // Emitting inside the upstream collection lets completion and errors pass straight
        // through.
        upstream.collect { state ->
            collector.emit(
                Pair(reclinerSection, state)
            )
        }
    }
}
