/*
 * Replaces the memory position at the given index in a copied list, so the previous state's list
 * stays untouched.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.DeskState
import com.oblario.sdk.desk.models.dpi.MemoryPosition

internal class MemoryPositionUpdate(
    private val index: Int,
    private val memoryPosition: MemoryPosition
) : ((DeskState) -> DeskState) {

    override fun invoke(state: DeskState): DeskState {
        val positions = state.dpiState.memoryPositions.toMutableList()
        // An out-of-range index throws rather than appending.
        positions[index] = memoryPosition
        return state.copy(dpiState = state.dpiState.copy(memoryPositions = positions))
    }
}
