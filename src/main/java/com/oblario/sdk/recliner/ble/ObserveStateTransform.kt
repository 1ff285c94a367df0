/*
 * Turns one Connected state into a stream of ObserveState values by combining the recliner's name,
 * reference-state and control-error flows for that connection.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.connect.BleConnectionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal class ObserveStateTransform(
    private val recliner: BleRecliner
) {

    suspend fun transform(collector: FlowCollector<ObserveState>, value: BleConnectionState) {
        // Throws ClassCastException for any other state, so callers must pass only Connected
        // values.
        val connected = value as BleConnectionState.Connected
        val connection = connected.connection
        require(connection is ReclinerBleConnection) { "Expecting ReclinerBleConnection" }
        // combine waits until each of the three flows has emitted once, then re-emits on every
        // later change.
        val flow = combine(
            recliner.observeReclinerName(connection),
            recliner.observeReferenceStates(connected.connection),
            recliner.observeControlError(connected.connection),
            ObserveStateCombiner()
        )

        // Suspends until the combined flow ends.
        collector.emitAll(flow)
    }
}
