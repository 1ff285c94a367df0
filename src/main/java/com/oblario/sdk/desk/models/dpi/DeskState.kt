/*
 * Joins a reference state with the desk's own state and an optional control error into one
 * snapshot.
 */
package com.oblario.sdk.desk.models.dpi

import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.models.ReferenceState

data class DeskState(
    val referenceState: ReferenceState,
    val dpiState: DpiState,
    val error: ControlError?
) {

    val height: Float
        get() {
            // Height is the reference extension plus the desk offset, so 70.0 plus 2.5 gives 72.5.
            return referenceState.extension + dpiState.offset
        }

}
