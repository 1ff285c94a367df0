/*
 * Produces a copy of the desk state with dpiState's keyLock replaced by the captured value; all
 * other fields carry over.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.DeskState
import com.oblario.sdk.desk.models.dpi.KeyLock

internal class KeyLockUpdate(private val keyLock: KeyLock) : ((DeskState) -> DeskState) {

    override fun invoke(state: DeskState): DeskState =
        state.copy(dpiState = state.dpiState.copy(keyLock = keyLock))
}
