/*
 * Declares the Desk contract, which joins Device and Dpg. It adds suspend reads of desk state,
 * reference state and a nullable control error, a Flow of DeskState, and suspend commands to move,
 * stop or go to a memory position.
 */
package com.oblario.sdk.desk

import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.desk.models.DeskState
import com.oblario.sdk.models.Device
import com.oblario.sdk.models.ReferenceState
import kotlinx.coroutines.flow.Flow

public interface Desk : Device, Dpg {

    public suspend fun getState(): DeskState

    public suspend fun getReferenceState(): ReferenceState

    public suspend fun getControlError(): ControlError?

    public fun observeState(): Flow<DeskState>

    public suspend fun moveUp()

    public suspend fun moveDown()

    public suspend fun moveTo(extension: Float)

    public suspend fun stop()

    public suspend fun moveToMemoryPosition(index: Int)
}
