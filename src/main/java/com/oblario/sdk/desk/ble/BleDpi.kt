/*
 * Adapts one Bluetooth desk device to the Dpi and Device interfaces by forwarding nearly every
 * call to a DpiBleConnection. That connection is looked up in the shared Oblario connection
 * manager on each use and is never stored, so calls go to whatever connection the manager holds at
 * that moment. Two of the observe methods follow reconnects by restarting on each Connected state.
 * setLogoExtra is the one method that builds its own raw configuration payloads instead of using a
 * dedicated connection method.
 */
package com.oblario.sdk.desk.ble

import android.bluetooth.BluetoothDevice
import com.oblario.sdk.Oblario
import com.oblario.sdk.command.BleCommand
import com.oblario.sdk.command.dpg.ConfigurationCode
import com.oblario.sdk.command.dpg.ConfigurationCommand
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.desk.Dpi
import com.oblario.sdk.desk.ble.dpi.DpiBleConnection
import com.oblario.sdk.desk.models.dpi.DeskState
import com.oblario.sdk.desk.models.dpi.DpiState
import com.oblario.sdk.desk.models.dpi.KeyLock
import com.oblario.sdk.desk.models.dpi.LimitPosition
import com.oblario.sdk.desk.models.dpi.LogoSettings
import com.oblario.sdk.desk.models.dpi.MemoryPosition
import com.oblario.sdk.desk.models.dpi.Settings
import com.oblario.sdk.desk.models.dpi.TimerEvent
import com.oblario.sdk.desk.models.dpi.TimerEventNotification
import com.oblario.sdk.models.Device
import com.oblario.sdk.models.ReferenceState
import com.oblario.sdk.models.SystemLanguage
import com.oblario.sdk.models.Units
import com.oblario.sdk.recliner.models.DeviceReference
import java.io.EOFException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest

class BleDpi(val bluetoothDevice: BluetoothDevice) : Dpi, Device {

    /**
     * Re-fetched and cast on every access, so a reconnect is picked up without rebuilding this
     * object. If the manager holds a connection of another type, the cast throws
     * ClassCastException at the call site.
     */
    private val connection: DpiBleConnection
        get() = (Oblario.connectionManager.getConnection(bluetoothDevice)) as DpiBleConnection

    override suspend fun sendCommand(command: BleCommand) =
        connection.sendCommand(command)

    override suspend fun setKeyLock(open: Boolean, lockType: KeyLock) =
        connection.setKeyLock(open, lockType)

    override suspend fun getKeyLock() =
        connection.getKeyLock()

    override suspend fun getLanguageCount() = connection.getLanguageCount()

    override suspend fun getLanguageInfo(index: Int) =
        connection.getLanguageInfo(index)

    override suspend fun setLogo() {
        connection.setLogo()
    }

    /**
     * Sends three logo configuration writes, for indexes 4, 16 and 28, and skips every other index
     * in 0..29. Each payload is 17 bytes: the index byte followed by 16 fill bytes. Index 16 falls
     * in 10..20, so it gets 16 bytes of 0x00 (payload 0x10 then sixteen 0x00). Indexes 4 and 28
     * get 16 bytes of 0xFF instead. The writes run one after another in ascending index order.
     */
    suspend fun setLogoExtra() {
        var trueBytes = byteArrayOf()
        var falseBytes = byteArrayOf()
        // Builds the two 16-byte fills by appending one byte per iteration, which gives 16 bytes
        // of 0xFF and 16 bytes of 0x00.
        repeat(16) {
            trueBytes += 0xFF.toByte()
            falseBytes += 0x00.toByte()
        }

        for (index in 0 until 30) {
            if (index == 4 || index == 16 || index == 28) {
                var command = byteArrayOf()
                command += index.toByte()
                // Only index 16 can reach the zero fill here, because the outer check admits just
                // 4, 16 and 28.
                command += if (index in 10 until 21) {
                    falseBytes
                } else {
                    trueBytes
                }
                connection.write(ConfigurationCommand.writeCommand(ConfigurationCode.GET_SET_LOGO, command))
            }
        }
    }

    @Throws(EOFException::class)
    override suspend fun getLogoSettings(): LogoSettings =
        connection.getLogoSettings()

    override suspend fun getDeskStats() = connection.getDeskStats()
    override suspend fun getLanguage() = connection.getLanguage()

    override suspend fun setLanguage(systemLanguage: SystemLanguage) =
        connection.setLanguage(systemLanguage)

    override suspend fun setLimitUpper(position: LimitPosition) =
        connection.setLimitUpper(position)

    override suspend fun setLimitLower(position: LimitPosition) =
        connection.setLimitLower(position)

    @Throws(EOFException::class)
    override suspend fun getFlexibleSeatingTimer() =
        connection.getFlexibleSeatingTimer()

    override suspend fun clearLimitUpper() =
        connection.clearLimitUpper()

    override suspend fun clearLimitLower() =
        connection.clearLimitLower()

    override suspend fun clearTimerEvent(index: Int) =
        connection.clearTimerEvent(index)

    @Throws(EOFException::class)
    override suspend fun getTimerEvent() =
        connection.getTimerEvent()

    override suspend fun setTimerEvent(timerEvent: TimerEvent) =
        connection.setTimerEvent(timerEvent)

    suspend fun getTimerEvenFeatures() {
    }

    /**
     * The expression body returns whatever connection.moveUp returns. The block-bodied move
     * methods below return Unit.
     */
    override suspend fun moveUp() =
        connection.moveUp()

    override suspend fun moveDown() {
        connection.moveDown()
    }

    override suspend fun moveTo(extension: Float) {
        connection.moveTo(extension)
    }

    override suspend fun moveToMemoryPosition(index: Int) {
        connection.moveToMemoryPosition(index)
    }

    override suspend fun stop() {
        connection.stop()
    }

    @Throws(EOFException::class)
    override suspend fun getSoftwareVersion() =
        connection.getSoftwareVersion()

    override suspend fun getCapabilities() =
        connection.getCapabilities()

    override suspend fun getName() = connection.getName()

    override suspend fun setName(name: String) {
        connection.setName(name)
    }

    override suspend fun getDeskOffset() = connection.getDeskOffset()

    override suspend fun setDeskOffset(offset: Float) {
        connection.setDeskOffset(offset)
    }

    override suspend fun getReminderTime() = connection.getReminderTime()

    override suspend fun setReminderTime(time: Long) {
        connection.setReminderTime(time)
    }

    override suspend fun getSettings(): Settings = connection.getSettings()

    override suspend fun setSettings(settings: Settings) {
        connection.setSettings(settings)
    }


    override suspend fun setAutoDrive(enabled: Boolean) {
        connection.setAutoDrive(enabled)
    }

    override suspend fun setUnits(units: Units) {
        connection.setUnits(units)
    }

    override suspend fun getMemoryPosition(index: Int): MemoryPosition? =
        connection.getMemoryPosition(index)

    override suspend fun clearMemoryPosition(index: Int) {
        connection.clearMemoryPosition(index)
    }

    override suspend fun setMemoryPosition(memory: MemoryPosition) {
        connection.setMemoryPosition(memory)
    }

    override suspend fun getReferenceMask(): Map<DeviceReference, Boolean> =
        connection.getReferenceMask()

    override suspend fun resetConfiguration() {
        connection.resetConfiguration()
    }

    override suspend fun getDpiState(): DpiState {
        return connection.getDpiState()
    }

    override fun observeDpiState(): Flow<DpiState> {
        // Switch to the connection's state flow each time the device (re)connects
        return Oblario.connectionManager.observeConnectionState(bluetoothDevice)
            .filterIsInstance<BleConnectionState.Connected>()
            .flatMapLatest {
                // If the Connected state carries another connection type, the require throws
                // IllegalArgumentException and ends the whole returned flow.
                require(it.connection is DpiBleConnection)
                // Reads the connection through the getter rather than from it.connection, so the
                // manager is queried again at this point.
                connection.observeDpiState()
            }
    }

    override suspend fun getReferenceState(): ReferenceState {
        return connection.getReferenceState()
    }

    override suspend fun getControlError(): ControlError? {
        return connection.getControlError()
    }

    override suspend fun getState(): DeskState {
        return connection.getState()
    }

    /**
     * Works the same way as observeDpiState, but switches to the connection's DeskState flow
     * instead.
     */
    override fun observeState(): Flow<DeskState> {
        // Switch to the connection's state flow each time the device (re)connects
        return Oblario.connectionManager.observeConnectionState(bluetoothDevice)
            .filterIsInstance<BleConnectionState.Connected>()
            .flatMapLatest {
                // As above, any other connection type makes the whole returned flow fail with
                // IllegalArgumentException.
                require(it.connection is DpiBleConnection)
                connection.observeState()
            }
    }

    /**
     * Resolves the connection once, when this method is called. The returned flow stays bound to
     * that connection and does not switch to a new one after a reconnect.
     */
    override fun observeTimerEvent(): Flow<TimerEventNotification> {
        return connection.observeTimerEvent()
    }

}
