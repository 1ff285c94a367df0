/*
 * Holds raw error notification bytes and, when applied, sets the desk state's error from
 * ControlError.decode, so decoding runs inside the transform rather than on construction.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.desk.models.DeskState

internal class ErrorStateUpdate(private val bytes: ByteArray) : (DeskState) -> DeskState {
    override fun invoke(deskState: DeskState) =
        deskState.copy(
            error = ControlError.decode(bytes)
        )
}
