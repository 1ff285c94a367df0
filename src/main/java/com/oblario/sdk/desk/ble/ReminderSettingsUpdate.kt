/*
 * Builds a desk state transform that copies the state with dpgState's settings swapped for the
 * given reminder Settings, leaving everything else unchanged.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.desk.models.DeskState
import com.oblario.sdk.desk.models.dpg.Settings

internal class ReminderSettingsUpdate(
        private val settings: Settings
) : (DeskState) -> DeskState {
    override fun invoke(deskState: DeskState): DeskState =
        deskState.copy(
            dpgState = deskState.dpgState.copy(
                settings = settings
            )
        )
}
