/*
 * Builds a desk state transform that copies the state with only dpgState's offset replaced by the
 * given value.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.desk.models.DeskState

internal class DeskOffsetUpdate(
        private val deskOffset: Float
) : (DeskState) -> DeskState {
    override fun invoke(deskState: DeskState) =
        deskState.copy(
            dpgState = deskState.dpgState.copy(
                offset = deskOffset
            )
        )
}
