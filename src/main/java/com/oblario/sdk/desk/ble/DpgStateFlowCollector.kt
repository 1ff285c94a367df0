/*
 * Adapts a DpgState collector so it can receive desk states, passing on only each value's
 * dpgState; DpgStateFlow relies on it to narrow its source.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.desk.models.DeskState
import com.oblario.sdk.desk.models.dpg.DpgState

import kotlinx.coroutines.flow.FlowCollector

class DpgStateFlowCollector(
        private val collector: FlowCollector<DpgState>
) : FlowCollector<DeskState> {
    override suspend fun emit(value: DeskState) =
        collector.emit(value.dpgState)
}
