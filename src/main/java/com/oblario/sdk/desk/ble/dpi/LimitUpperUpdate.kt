/*
 * Replaces only the upper desk limit: it pairs the given position with the current lower limit in
 * new DeskLimits, so the lower limit stays unchanged.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.DeskLimits
import com.oblario.sdk.desk.models.dpi.DeskState
import com.oblario.sdk.desk.models.dpi.LimitPosition

internal class LimitUpperUpdate(private val limUp: LimitPosition) : ((DeskState) -> DeskState) {

    override fun invoke(state: DeskState): DeskState =
        state.copy(dpiState = state.dpiState.copy(limits = DeskLimits(limUp, state.dpiState.limits.lower)))
}
