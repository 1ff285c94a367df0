/*
 * Replaces only the lower desk limit: it builds new DeskLimits from the current upper limit and
 * the given lower position, so the upper limit stays as it was.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.DeskLimits
import com.oblario.sdk.desk.models.dpi.DeskState
import com.oblario.sdk.desk.models.dpi.LimitPosition

internal class LimitLowerUpdate(private val limDown: LimitPosition) : ((DeskState) -> DeskState) {

    override fun invoke(state: DeskState): DeskState =
        state.copy(dpiState = state.dpiState.copy(limits = DeskLimits(state.dpiState.limits.upper, limDown)))
}
