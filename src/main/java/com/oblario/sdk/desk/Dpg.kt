/*
 * Declares the Dpg contract, which Desk extends. Most calls are suspend getter and setter pairs
 * for name, reminder time, user config, reminder settings, memory positions and desk offset. It
 * also has reads of state, capabilities and software version, a Flow of DpgState and a
 * configuration reset.
 */
package com.oblario.sdk.desk

import com.oblario.sdk.desk.models.dpg.DeskCapabilities
import com.oblario.sdk.desk.models.dpg.DpgState
import com.oblario.sdk.desk.models.dpg.Settings
import com.oblario.sdk.desk.models.dpg.UserConfig
import java.io.EOFException
import kotlinx.coroutines.flow.Flow

public interface Dpg {
    public suspend fun getDpgState(): DpgState

    @Throws(EOFException::class)
    public suspend fun getSoftwareVersion(): String

    public suspend fun getName(): String
    public suspend fun setName(name: String)

    public suspend fun getReminderTime(): Long
    public suspend fun setReminderTime(time: Long)

    public suspend fun getUserConfig(): UserConfig
    public suspend fun setUserConfig(userConfig: UserConfig)

    public suspend fun getCapabilities(): DeskCapabilities

    public suspend fun getReminderSettings(): Settings
    public suspend fun setReminderSettings(settings: Settings)

    public fun observeDpgState(): Flow<DpgState>

    public suspend fun getMemoryPositions(): List<Float?>
    public suspend fun getMemoryPosition(index: Int): Float?
    /**
     * The value is nullable here, as getMemoryPosition and getMemoryPositions give null past the
     * panel's memory position count.
     */
    public suspend fun setMemoryPosition(index: Int, memoryPosition: Float?)

    public suspend fun resetConfiguration()

    public suspend fun getDeskOffset(): Float
    public suspend fun setDeskOffset(offset: Float)
}
