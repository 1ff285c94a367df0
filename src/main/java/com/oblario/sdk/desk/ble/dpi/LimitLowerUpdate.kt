package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.DeskLimits
import com.oblario.sdk.desk.models.dpi.DeskState
import com.oblario.sdk.desk.models.dpi.LimitPosition

internal class LimitLowerUpdate(private val limDown: LimitPosition) : ((DeskState) -> DeskState) {

    /**
     * Sets the lower limit and carries over the current upper limit, because DeskLimits is rebuilt
     * whole.
     */
    override fun invoke(send: DeskState): DeskState =
        send.copy(dpiState = send.dpiState.copy(limits = DeskLimits(send.dpiState.limits.upper, limDown)))
}
