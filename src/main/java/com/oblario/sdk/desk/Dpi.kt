/*
 * Declares the Dpi desk contract, which stands apart from Desk and Dpg though it repeats many of
 * their calls. It has suspend reads and writes for settings, limits, memory positions, key lock,
 * language, timer events and logo, suspend motion commands, and Flows of DpiState, DeskState and
 * timer event notifications.
 */
package com.oblario.sdk.desk

import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.desk.models.dpg.DeskCapabilities
import com.oblario.sdk.desk.models.dpi.DeskState
import com.oblario.sdk.desk.models.dpi.DpiState
import com.oblario.sdk.desk.models.dpi.KeyLock
import com.oblario.sdk.desk.models.dpi.LimitPosition
import com.oblario.sdk.desk.models.dpi.LogoSettings
import com.oblario.sdk.desk.models.dpi.MemoryPosition
import com.oblario.sdk.desk.models.dpi.Settings
import com.oblario.sdk.desk.models.dpi.TimerEvent
import com.oblario.sdk.desk.models.dpi.TimerEventNotification
import com.oblario.sdk.models.DeskInfoCounters
import com.oblario.sdk.models.LanguageInformation
import com.oblario.sdk.models.ReferenceState
import com.oblario.sdk.models.SystemLanguage
import com.oblario.sdk.models.Units
import com.oblario.sdk.recliner.models.DeviceReference
import java.io.EOFException
import kotlinx.coroutines.flow.Flow

public interface Dpi {
    public suspend fun getDpiState(): DpiState
    public fun observeDpiState(): Flow<DpiState>

    public suspend fun getDeskStats(): DeskInfoCounters
    public suspend fun getReminderTime(): Long
    public suspend fun setReminderTime(time: Long)

    public suspend fun getLanguage(): SystemLanguage
    public suspend fun setLanguage(systemLanguage: SystemLanguage)

    public suspend fun getLanguageCount(): Int
    public suspend fun getLanguageInfo(index: Int): LanguageInformation

    public suspend fun getCapabilities(): DeskCapabilities

    public suspend fun getState(): DeskState
    public suspend fun getControlError(): ControlError?
    public fun observeState(): Flow<DeskState>

    public suspend fun moveUp()
    public suspend fun moveDown()
    public suspend fun moveTo(extension: Float)
    public suspend fun moveToMemoryPosition(index: Int)
    public suspend fun stop()

    /**
     * Lower and upper limits each have a clear call that takes nothing and a set call that takes a
     * LimitPosition, so a limit is removed by clearing it rather than by passing an empty
     * position.
     */
    public suspend fun clearLimitLower()
    public suspend fun clearLimitUpper()
    public suspend fun setLimitLower(position: LimitPosition)
    public suspend fun setLimitUpper(position: LimitPosition)
    public suspend fun setAutoDrive(enabled: Boolean)

    /**
     * Reads may return null, writes take a whole MemoryPosition with no separate index, and
     * clearing goes by index alone; this differs from Dpg, which passes the index and a nullable
     * Float apart.
     */
    public suspend fun getMemoryPosition(index: Int): MemoryPosition?
    public suspend fun setMemoryPosition(memory: MemoryPosition)
    public suspend fun clearMemoryPosition(index: Int)

    public suspend fun getName(): String
    public suspend fun setName(name: String)

    public suspend fun getKeyLock(): KeyLock
    /**
     * The key lock is read back as a single KeyLock value but written as an open flag together
     * with a KeyLock type.
     */
    public suspend fun setKeyLock(open: Boolean, lockType: KeyLock)

    public suspend fun setUnits(units: Units)

    public suspend fun getDeskOffset(): Float
    public suspend fun setDeskOffset(offset: Float)
    public suspend fun resetConfiguration()

    @Throws(EOFException::class)
    public suspend fun getFlexibleSeatingTimer(): Int

    @Throws(EOFException::class)
    public suspend fun getTimerEvent(): TimerEvent
    public suspend fun setTimerEvent(timerEvent: TimerEvent)
    public suspend fun clearTimerEvent(index: Int)
    public fun observeTimerEvent(): Flow<TimerEventNotification>

    @Throws(EOFException::class)
    public suspend fun getLogoSettings(): LogoSettings
    public suspend fun setLogo()

    public suspend fun getReferenceState(): ReferenceState
    /**
     * Gives one Boolean per DeviceReference key, beside the single ReferenceState that
     * getReferenceState returns.
     */
    public suspend fun getReferenceMask(): Map<DeviceReference, Boolean>

    public suspend fun getSettings(): Settings
    public suspend fun setSettings(settings: Settings)

    @Throws(EOFException::class)
    public suspend fun getSoftwareVersion(): String
}
