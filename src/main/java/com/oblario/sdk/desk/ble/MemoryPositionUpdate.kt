/*
 * Builds a transform that replaces one memory position slot, possibly with null, in a copied list,
 * leaving the old state's list unchanged.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.desk.models.DeskState

internal class MemoryPositionUpdate(
        private val index: Int,
        private val memoryPosition: Float?
) : (DeskState) -> DeskState {
    /**
     * The index must already exist, because set never grows the list: for example, index 3 on a
     * three-entry list throws IndexOutOfBoundsException.
     */
    override fun invoke(deskState: DeskState) =
        deskState.copy(
            dpgState = deskState.dpgState.copy(
                memoryPositions = deskState.dpgState.memoryPositions.toMutableList().apply {
                    set(index, memoryPosition)
                }
            )
        )
}
