/*
 * Builds a desk state transform that copies the state with only dpgState's reminderTime replaced
 * by the given Long value.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.desk.models.DeskState

internal class ReminderTimeUpdate(
        private val reminderTime: Long
) : (DeskState) -> DeskState {
    override fun invoke(deskState: DeskState): DeskState =
        deskState.copy(
            dpgState = deskState.dpgState.copy(
                reminderTime = reminderTime
            )
        )
}
