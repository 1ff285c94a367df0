/*
 * Holds the DPG values read from a desk, including its offset and memory positions.
 */
package com.oblario.sdk.desk.models.dpg

data class DpgState(
    val capabilities: DeskCapabilities,
    val name: String,
    val offset: Float,
    val userConfig: UserConfig,
    val memoryPositions: List<Float?>,
    val settings: Settings,
    val reminderTime: Long,
)
