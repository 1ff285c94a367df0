/*
 * Returns a copy of the desk state with dpiState's reminderTime set to the given Long value.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.DeskState

internal class ReminderTimeUpdate(private val reminderTime: Long) : ((DeskState) -> DeskState) {

    override fun invoke(state: DeskState): DeskState =
        state.copy(dpiState = state.dpiState.copy(reminderTime = reminderTime))
}
