/*
 * Sets the desk state's error by running ControlError.decode on the captured bytes; decoding
 * happens at each invoke, not at construction.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.desk.models.dpi.DeskState

internal class ControlErrorUpdate(private val bytes: ByteArray) : ((DeskState) -> DeskState) {

    override fun invoke(state: DeskState): DeskState =
        state.copy(error = ControlError.decode(bytes))
}
