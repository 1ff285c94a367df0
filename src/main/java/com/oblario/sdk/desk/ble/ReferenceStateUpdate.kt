/*
 * Builds a transform that decodes stored bytes into a ReferenceState and puts it into a copy of
 * the desk state.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.desk.models.DeskState
import com.oblario.sdk.models.ReferenceState

internal class ReferenceStateUpdate(private val bytes: ByteArray) : (DeskState) -> DeskState {
    override fun invoke(deskState: DeskState) =
        deskState.copy(referenceState = ReferenceState.decode(bytes))
}
