/*
 * Turns a DeskState flow into a DpiState flow: each collect subscribes upstream through an
 * ObserveDpiStateCollector, which emits only the dpiState part.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.DeskState
import com.oblario.sdk.desk.models.dpi.DpiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveDpiStateFlow(
        private val upstream: Flow<DeskState>
) : Flow<DpiState> {
    override suspend fun collect(collector: FlowCollector<DpiState>) {
        upstream.collect(ObserveDpiStateCollector(collector))
    }
}
