/*
 * Adapts one Bluetooth device to the Desk interface by forwarding each call to the desk connection
 * that the shared connection manager holds for that device. The device is the only state kept
 * here, and every call looks the connection up again. The two observe methods wait for a Connected
 * state and then stream that connection's updates, restarting whenever a newer connection arrives.
 */
package com.oblario.sdk.desk.ble

import android.bluetooth.BluetoothDevice
import com.oblario.sdk.Oblario
import com.oblario.sdk.command.BleCommand
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.desk.Desk
import com.oblario.sdk.desk.models.DeskState
import com.oblario.sdk.desk.models.dpg.DpgState
import com.oblario.sdk.desk.models.dpg.Settings
import com.oblario.sdk.desk.models.dpg.UserConfig
import java.io.EOFException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.transformLatest

class BleDesk(val bluetoothDevice: BluetoothDevice) : Desk {

    /**
     * This is a getter, so the lookup and cast run on every access, not once; the cast throws if
     * the manager returns anything other than a DeskBleConnection.
     */
    private val connection get() = Oblario.connectionManager.getConnection(bluetoothDevice) as DeskBleConnection

    override suspend fun sendCommand(command: BleCommand) = connection.sendCommand(command)

    override suspend fun moveUp() { connection.moveUp() }
    override suspend fun moveDown() { connection.moveDown() }

    override suspend fun moveTo(extension: Float) { connection.moveTo(extension) }
    override suspend fun moveToMemoryPosition(index: Int) { connection.moveToMemoryPosition(index) }

    override suspend fun stop() { connection.stop() }

    /**
     * Kotlin has no checked exceptions, so this declaration is what lets Java callers catch
     * EOFException from this call.
     */
    @Throws(EOFException::class)
    override suspend fun getSoftwareVersion() = connection.getSoftwareVersion()
    override suspend fun getCapabilities() = connection.getCapabilities()

    override suspend fun getName() = connection.getName()
    override suspend fun setName(name: String) { connection.setName(name) }

    override suspend fun getDeskOffset() = connection.getDeskOffset()
    override suspend fun setDeskOffset(offset: Float) { connection.setDeskOffset(offset) }

    override suspend fun getUserConfig() = connection.getUserConfig()
    override suspend fun setUserConfig(userConfig: UserConfig) { connection.setUserConfig(userConfig) }

    override suspend fun getReminderTime() = connection.getReminderTime()
    override suspend fun setReminderTime(time: Long) { connection.setReminderTime(time) }

    override suspend fun getReminderSettings() = connection.getReminderSettings()
    override suspend fun setReminderSettings(settings: Settings) { connection.setReminderSettings(settings) }

    override suspend fun getMemoryPosition(index: Int) = connection.getMemoryPosition(index)
    override suspend fun getMemoryPositions() = connection.getMemoryPositions()
    override suspend fun setMemoryPosition(index: Int, memoryPosition: Float?) {
        connection.setMemoryPosition(index, memoryPosition)
    }

    override suspend fun resetConfiguration() { connection.resetConfiguration() }

    override suspend fun getDpgState() = connection.getDpgState()
    override suspend fun getReferenceState() = connection.getReferenceState()
    override suspend fun getControlError() = connection.getControlError()
    override suspend fun getState() = connection.getState()

    override fun observeDpgState(): Flow<DpgState> {
        // Only Connected states pass the filter; transformLatest cancels the running inner
        // collection when a newer Connected state arrives, so after a reconnect the updates come
        // from the new connection.
        return Oblario.connectionManager.observeConnectionState(bluetoothDevice)
            .filterIsInstance<BleConnectionState.Connected>()
            .transformLatest { state ->
                require(state.connection is DeskBleConnection)
                // This reads from the connection getter, not from state.connection, so the source
                // is whatever the manager returns for the device at that moment.
                emitAll(connection.observeDpgState())
            }
    }

    override fun observeState(): Flow<DeskState> {
        // Same reconnect handling as observeDpgState, applied to the desk state stream.
        return Oblario.connectionManager.observeConnectionState(bluetoothDevice)
            .filterIsInstance<BleConnectionState.Connected>()
            .transformLatest { state ->
                require(state.connection is DeskBleConnection)
                emitAll(connection.observeState())
            }
    }
}
