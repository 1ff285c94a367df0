/*
 * Closed set of commands the controls can issue; single moves carry the bed sections they act on,
 * and favorites carry an index.
 */
package com.oblario.bedcontrol.ui.control

import com.oblario.sdk.bed.models.BedSection

sealed class UiControl {
    object FlatPosition : UiControl()
    object DoubleUp : UiControl()
    object DoubleDown : UiControl()
    data class SingleUp(val sections: Set<BedSection>) : UiControl()
    data class SingleDown(val sections: Set<BedSection>) : UiControl()
    data class FavoritePosition(val index: Int) : UiControl()
}
