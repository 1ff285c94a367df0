/*
 * Builds a desk state transform that copies the state with only dpgState's userConfig swapped for
 * the given UserConfig, leaving everything else unchanged.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.desk.models.DeskState
import com.oblario.sdk.desk.models.dpg.UserConfig

internal class UserConfigUpdate(
        private val userConfig: UserConfig
) : (DeskState) -> DeskState {
    override fun invoke(deskState: DeskState) =
        deskState.copy(
            dpgState = deskState.dpgState.copy(
                userConfig = userConfig
            )
        )
}
