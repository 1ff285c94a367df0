/*
 * Narrows a stream of desk states to their dpgState parts: each collect call collects the source
 * through a fresh DpgStateFlowCollector wrapping the caller's collector.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.desk.models.DeskState
import com.oblario.sdk.desk.models.dpg.DpgState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DpgStateFlow(private val source: Flow<DeskState>) : Flow<DpgState> {
    override suspend fun collect(collector: FlowCollector<DpgState>) =
        source.collect(DpgStateFlowCollector(collector))
}
