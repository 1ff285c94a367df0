/*
 * Sets the desk state's referenceState by decoding the captured bytes with ReferenceState.decode
 * each time it is applied.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.DeskState
import com.oblario.sdk.models.ReferenceState

internal class ReferenceStateUpdate(private val bytes: ByteArray) : ((DeskState) -> DeskState) {

    override fun invoke(state: DeskState): DeskState =
            state.copy(referenceState = ReferenceState.decode(bytes))
}
