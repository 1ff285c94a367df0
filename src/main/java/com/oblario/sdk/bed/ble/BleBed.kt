/*
 * Implements the Bed interface for one Bluetooth device by turning each high-level request
 * (movement, massage, light, favorites, naming, factory reset) into a LIN, generic-access or
 * configuration command written over that device's connection. Every call looks the connection up
 * again in the shared connection manager, so it throws when no connection is registered for the
 * device. getState builds a BedState from one-off reads of the name, the per-section reference
 * states and the control error. observeState builds the same BedState from notifications, starting
 * over each time the device reaches the connected state.
 */
package com.oblario.sdk.bed.ble

import android.bluetooth.BluetoothDevice
import com.oblario.sdk.Oblario
import com.oblario.sdk.bed.Bed
import com.oblario.sdk.bed.models.BedCapabilities
import com.oblario.sdk.bed.models.BedSection
import com.oblario.sdk.bed.models.BedState
import com.oblario.sdk.bed.models.Direction
import com.oblario.sdk.command.BleCharacteristics
import com.oblario.sdk.command.BleCommand
import com.oblario.sdk.command.GenericAccessCommand
import com.oblario.sdk.command.LinCommand
import com.oblario.sdk.command.dpg.ConfigurationCode
import com.oblario.sdk.command.dpg.ConfigurationCommand
import com.oblario.sdk.connect.BleConnection
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.models.ReferenceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal class BleBed(
    val bluetoothDevice: BluetoothDevice,
): Bed {
    /**
     * The connection is looked up on every access rather than cached, so a reconnect is picked up
     * automatically. requireNotNull throws IllegalArgumentException when the manager holds no
     * connection for this device.
     */
    private val connection
        get() = requireNotNull(Oblario.connectionManager.getConnection(bluetoothDevice))

    override suspend fun sendCommand(command: BleCommand): ByteArray {
        return connection.write(command)
    }

    override suspend fun move(directions: Map<BedSection, Direction>) {
        val command = LinCommand.getMoveCommandBed(directions = directions)
        connection.write(command)
    }

    override suspend fun moveUp(vararg sections: BedSection) {
        // associateWith maps each given section to UP, and repeated sections collapse into one
        // key. A call with no sections passes an empty map to move.
        return move(sections.associateWith { Direction.UP })
    }

    override suspend fun moveDown(vararg sections: BedSection) {
        return move(sections.associateWith { Direction.DOWN })
    }

    override suspend fun moveToFavorite(index: Int) {
        val command = LinCommand.getMoveToFavoriteCommand(index)
        connection.write(command)
    }

    override suspend fun stop() {
        val command = LinCommand(LinCommand.LinCode.STOP_MOVEMENT)
        connection.write(command)
    }

    override suspend fun setMassageEnabled(vararg sections: BedSection) {
        val back = BedSection.BACK in sections
        val legs = BedSection.LEGS in sections
        // BACK drives massage motor 1 and LEGS drives motor 2, and any other section is ignored.
        // With neither section a single MASSAGE_OFF is sent. Otherwise two writes go out, motor 1
        // first, so passing only LEGS sends MOTOR_1_OFF and then MOTOR_2_ON.
        when {
            !back && !legs -> {
                connection.write(LinCommand(LinCommand.LinCode.MASSAGE_OFF))
            }
            back && !legs -> {
                connection.write(LinCommand(LinCommand.LinCode.MASSAGE_MOTOR_1_ON))
                connection.write(LinCommand(LinCommand.LinCode.MASSAGE_MOTOR_2_OFF))
            }
            !back && legs -> {
                connection.write(LinCommand(LinCommand.LinCode.MASSAGE_MOTOR_1_OFF))
                connection.write(LinCommand(LinCommand.LinCode.MASSAGE_MOTOR_2_ON))
            }
            else -> {
                connection.write(LinCommand(LinCommand.LinCode.MASSAGE_MOTOR_1_ON))
                connection.write(LinCommand(LinCommand.LinCode.MASSAGE_MOTOR_2_ON))
            }
        }
    }

    override suspend fun nextMassageMode() {
        val command = LinCommand(LinCommand.LinCode.NEXT_MASSAGE_MODE)
        connection.write(command)
    }

    override suspend fun increaseMassageIntensity(vararg sections: BedSection) {
        // When both sections are given, the combined code is sent as one write instead of two.
        // When neither BACK nor LEGS is present, the method returns without writing anything.
        val command = when {
            BedSection.BACK in sections && BedSection.LEGS in sections -> LinCommand(LinCommand.LinCode.MASSAGE_INTENS_BOTH_UP)
            BedSection.BACK in sections -> LinCommand(LinCommand.LinCode.MASSAGE_INTENS_1_UP)
            BedSection.LEGS in sections -> LinCommand(LinCommand.LinCode.MASSAGE_INTENS_2_UP)
            else -> return
        }
        connection.write(command)
    }

    override suspend fun decreaseMassageIntensity(vararg sections: BedSection) {
        // Uses the same section selection as increaseMassageIntensity, with the DOWN codes.
        val command = when {
            BedSection.BACK in sections && BedSection.LEGS in sections -> LinCommand(LinCommand.LinCode.MASSAGE_INTENS_BOTH_DOWN)
            BedSection.BACK in sections -> LinCommand(LinCommand.LinCode.MASSAGE_INTENS_1_DOWN)
            BedSection.LEGS in sections -> LinCommand(LinCommand.LinCode.MASSAGE_INTENS_2_DOWN)
            else -> return
        }
        connection.write(command)
    }

    override suspend fun setLightEnabled(enabled: Boolean) {
        // The light is switched through the AUX_1 output.
        val command = LinCommand(if (enabled) LinCommand.LinCode.AUX_1_ON else LinCommand.LinCode.AUX_1_OFF)
        connection.write(command)
    }

    override suspend fun toggleLight() {
        val command = LinCommand(LinCommand.LinCode.AUX_1_TOGGLE)
        connection.write(command)
    }

    override suspend fun setName(name: String) {
        val command = GenericAccessCommand.writeDeviceName(name)
        connection.write(command)
        // Read the name back after writing it
        readName()
    }

    /**
     * The characteristic bytes are decoded as UTF-8.
     */
    private suspend fun readName(): String {
        val bytes = connection.read(com.oblario.sdk.command.BleCharacteristics.GenericAccess.DEVICE_NAME)
        return bytes.toString(Charsets.UTF_8)
    }

    override suspend fun saveFavorite(index: Int) {
        val command = LinCommand.getStoreFavoriteCommand(index)
        connection.write(command)
    }

    override suspend fun factoryReset() {
        // The factory reset code is sent with an empty payload.
        val command = ConfigurationCommand.writeCommand(ConfigurationCode.FACTORY_RESET, byteArrayOf())
        connection.write(command)
    }

    /**
     * Makes three reads in sequence over the current connection. Reference states come back as an
     * empty map unless the capabilities report reference-state updates.
     */
    override suspend fun getState(): BedState {
        val name = readName()
        val references = readReferenceStates()
        val error = readControlError()
        return BedState(name, references, error)
    }

    override fun observeState(): Flow<BedState> {
        // filterIsInstance drops every state that is not Connected. transformLatest cancels the
        // previous combined flow whenever a new Connected state arrives, so emitted values come
        // from the newest connection.
        return Oblario.connectionManager.observeConnectionState(bluetoothDevice).filterIsInstance<BleConnectionState.Connected>()
            .transformLatest {
                // Throws IllegalArgumentException, which fails the flow, if the connected instance
                // is not a BedBleConnection.
                require(it.connection is BedBleConnection)
                // combine emits for the first time only after all three sources have produced a
                // value, and then again on every change.
                emitAll(
                    combine(
                        observeBedName(it.connection),
                        observeReferenceStates(it.connection),
                        observeControlError(it.connection),
                    ) { name, references, error ->
                        BedState(name, references, error)
                    }
                )
            }
    }

    /**
     * The suppression allows an API deprecated at error level to be used inside this method.
     */
    @Suppress("DEPRECATION_ERROR")
    internal fun observeBedName(connection: BedBleConnection): Flow<String> {
        return connection.bedNameState.asFlow()
    }

    private suspend fun readReferenceStates(): Map<BedSection, ReferenceState> {
        // capabilities is resolved from the looked-up connection, so this throws if that
        // connection is not a BedBleConnection.
        if (!capabilities.referenceStateUpdates) {
            return emptyMap()
        }
        // Makes one read per section, in BedSection declaration order.
        return BedSection.values().toList().associateWith { section ->
            readReferenceState(section)
        }
    }

    internal fun observeReferenceStates(connection: BleConnection): Flow<Map<BedSection, ReferenceState>> {
        // This check uses the capabilities of the looked-up connection, not of the connection
        // passed in.
        if (!capabilities.referenceStateUpdates) {
            return flowOf(emptyMap())
        }
        // The list form of combine emits nothing until every section has sent a notification.
        // Pairing each value with its section lets toMap build a map such as {BACK=…, LEGS=…}.
        return combine(
            BedSection.values()
                .map { section -> observeReferenceState(connection, section).map { section to it } }
        ) { entries -> entries.toMap() }
    }

    private suspend fun readReferenceState(bedSection: BedSection): ReferenceState {
        // Each section carries its own characteristic, which is read and decoded into its
        // reference state.
        val bytes = connection.read(bedSection.characteristic)
        return ReferenceState.decode(bytes)
    }

    private fun observeReferenceState(
        connection: BleConnection,
        bedSection: BedSection
    ): Flow<ReferenceState> {
        return connection.notification(bedSection.characteristic)
            .map { ReferenceState.decode(it) }
    }

    private suspend fun readControlError(): ControlError? {
        val bytes = connection.read(com.oblario.sdk.command.BleCharacteristics.Control.ERROR)
        // The nullable result is passed directly into BedState.
        return ControlError.decode(bytes)
    }

    internal fun observeControlError(connection: BleConnection): Flow<ControlError?> {
        return connection.notification(com.oblario.sdk.command.BleCharacteristics.Control.ERROR)
            .map { ControlError.decode(it) }
    }

    /**
     * Throws IllegalStateException when a connection exists but is not a BedBleConnection. A
     * missing connection fails earlier, inside the connection getter.
     */
    override val capabilities: BedCapabilities
        get() = (connection as? BedBleConnection)?.capabilities
            ?: error("Connection not initialized")
}
