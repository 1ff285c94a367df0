/*
 * Gathers the desk's configuration and stored positions into one immutable value, read by
 * DeskState.
 */
package com.oblario.sdk.desk.models.dpi

import com.oblario.sdk.desk.models.dpg.DeskCapabilities

data class DpiState(
    val capabilities: DeskCapabilities,
    val name: String,
    val offset: Float,
    val memoryPositions: List<MemoryPosition?>,
    val limits: DeskLimits,
    val settings: Settings,
    val keyLock: KeyLock,
    val reminderTime: Long
)
