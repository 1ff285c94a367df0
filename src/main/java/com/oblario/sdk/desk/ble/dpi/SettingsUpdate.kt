/*
 * Produces the desk state with dpiState's settings replaced as a whole by the captured Settings
 * object; other fields are unchanged.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.DeskState
import com.oblario.sdk.desk.models.dpi.Settings

internal class SettingsUpdate(private val settings: Settings) : ((DeskState) -> DeskState) {

    override fun invoke(state: DeskState): DeskState =
        state.copy(dpiState = state.dpiState.copy(settings = settings))
}
