/*
 * Maps a Connected state to the battery state stream of its connection by forwarding every value
 * from the recliner's observer into the receiving collector.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.recliner.models.BatteryState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Transform that observes battery state for the Connected connection.
 */
internal class ObserveBatteryTransform(private val recliner: BleRecliner) {
    suspend fun FlowCollector<BatteryState>.invoke(value: BleConnectionState.Connected) {
        val connection = value.connection
        // require throws IllegalArgumentException for any other connection type, which fails the
        // surrounding flow.
        require(connection is ReclinerBleConnection) { "Expecting ReclinerBleConnection" }
        // emitAll suspends until the battery flow completes, so this call does not return while
        // observation continues.
        emitAll(recliner.observeBatteryState(connection))
    }
}
