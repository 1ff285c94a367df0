/*
 * A snapshot joining reference and DPG state with an optional error, whose height sums the
 * reference extension and the DPG offset.
 */
package com.oblario.sdk.desk.models

import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.desk.models.dpg.DpgState
import com.oblario.sdk.models.ReferenceState

data class DeskState(
        val referenceState: ReferenceState,
        val dpgState: DpgState,
        val error: ControlError?
) {
    val height: Float
        get() = referenceState.extension + dpgState.offset

}
