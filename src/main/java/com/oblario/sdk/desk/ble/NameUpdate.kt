/*
 * Builds a desk state transform that copies the state with only dpgState's name replaced by the
 * given string.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.desk.models.DeskState

internal class NameUpdate(
        private val dpgName: String
) : (DeskState) -> DeskState {
    override fun invoke(deskState: DeskState) =
        deskState.copy(
            dpgState = deskState.dpgState.copy(
                name = dpgName
            )
        )
}
