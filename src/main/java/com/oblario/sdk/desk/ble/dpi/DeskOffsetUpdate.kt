/*
 * Returns a copy of the desk state whose dpiState offset is the given value, with everything else
 * kept.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.DeskState

internal class DeskOffsetUpdate(private val deskOffset: Float) : ((DeskState) -> DeskState) {

    override fun invoke(state: DeskState): DeskState =
        state.copy(dpiState = state.dpiState.copy(offset = deskOffset))
}
