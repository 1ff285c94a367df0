/*
 * Forwards each DeskState it receives to the downstream collector as just its dpiState, emitting
 * one value for each upstream value.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.DeskState
import com.oblario.sdk.desk.models.dpi.DpiState
import kotlinx.coroutines.flow.FlowCollector

class ObserveDpiStateCollector(
        private val downstream: FlowCollector<DpiState>
) : FlowCollector<DeskState> {
    override suspend fun emit(value: DeskState) {
        downstream.emit(value.dpiState)
    }
}
