/*
 * Returns the desk state with dpiState's name set to the captured string; nothing else changes.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.DeskState

internal class NameUpdate(private val dpiName: String) : ((DeskState) -> DeskState) {

    override fun invoke(state: DeskState): DeskState =
        state.copy(dpiState = state.dpiState.copy(name = dpiName))
}
