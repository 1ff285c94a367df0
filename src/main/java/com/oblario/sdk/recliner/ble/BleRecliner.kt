/*
 * Drives a Bluetooth LE recliner by turning each high-level request into a command written to the
 * device's connection and, for queries, reading the reply from a characteristic. Every member
 * looks up the connection again through the SDK's connection manager, so calls work only while a
 * connection is registered for this device. Configuration queries write a read request first and
 * then read the configuration characteristic, so those two steps must stay in that order. Live
 * state combines notification flows for the name, the reference positions and control errors, and
 * battery has its own flow. Both restart each time the connection reports Connected.
 */
package com.oblario.sdk.recliner.ble

import android.bluetooth.BluetoothDevice
import com.oblario.sdk.Oblario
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
import com.oblario.sdk.recliner.Recliner
import com.oblario.sdk.recliner.models.BatteryState
import com.oblario.sdk.recliner.models.CustomMemory
import com.oblario.sdk.recliner.models.DeviceReference
import com.oblario.sdk.recliner.models.MemorySettings
import com.oblario.sdk.recliner.models.ReclinerCapabilities
import com.oblario.sdk.recliner.models.ReclinerSection
import com.oblario.sdk.recliner.models.ReclinerState
import com.oblario.sdk.util.get
import com.oblario.sdk.util.reverseBytes
import com.oblario.sdk.util.toHex
import java.nio.ByteBuffer
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal class BleRecliner(val bluetoothDevice: BluetoothDevice) : Recliner {

    /**
     * The connection is looked up on every access rather than cached, so a replaced connection is
     * picked up. requireNotNull throws IllegalArgumentException when the manager holds no
     * connection for this device.
     */
    private val connection get() = requireNotNull(Oblario.connectionManager.getConnection(bluetoothDevice))

    override suspend fun move(directions: Map<ReclinerSection, Direction>) {
        // All sections and their directions go out in one command, so moving several sections at
        // once takes a single write.
        val command = LinCommand.getMoveCommandRecliner(directions)
        connection.write(command)
    }

    override suspend fun moveRef(directions: Map<DeviceReference, Direction>) {
        val command = LinCommand.getMoveCommandReclinerRef(directions)
        connection.write(command)
    }

    override suspend fun moveUp(sections: Array<ReclinerSection>) {
        // Every listed section gets the same direction, and duplicates in the array collapse into
        // one map key.
        move(sections.associateWith { Direction.UP })
    }

    override suspend fun moveDown(sections: Array<ReclinerSection>) {
        move(sections.associateWith { Direction.DOWN })
    }

    override suspend fun moveRefUp(reference: Array<DeviceReference>) {
        moveRef(reference.associateWith { Direction.UP })
    }

    override suspend fun moveRefDown(reference: Array<DeviceReference>) {
        moveRef(reference.associateWith { Direction.DOWN })
    }

    override suspend fun setCustomMemory(memory: CustomMemory) {
        val values = mutableListOf<Short>()
        // The payload starts with one byte for the mask, then two bytes for each enabled reference
        // that has an extension. toByte keeps only the low eight bits of the encoded mask.
        var bytes = byteArrayOf() + setupMapToInt(memory.referenceMask).toByte()

        memory.referenceMask.entries.forEach {
            if (it.value) {
                val degree = memory.extensions[it.key]
                if (degree != null) {
                    // Degrees are stored as hundredths with the sign dropped and the fraction
                    // truncated, so -12.345 becomes 1234. A reference that is enabled but has no
                    // extension adds no bytes, while its mask bit stays set.
                    val value = (abs(degree) * 100).toInt().toShort()
                    values.add(value.reverseBytes())
                }
            }
        }
        // Each value has already passed through reverseBytes and is written here in ByteBuffer's
        // default big-endian order.
        values.forEach { b ->
            bytes += ByteBuffer.allocate(2).putShort(b).array()
        }
        val command = ConfigurationCommand.writeCommand(ConfigurationCode.SET_CUSTOM_MEMORY_POSITIONS, bytes)
        connection.write(command)
    }

    /**
     * Encodes the mask as a binary number, one bit per entry in map order.
     */
    private fun setupMapToInt(map: Map<DeviceReference, Boolean>): Int {
        // The first entry becomes the most significant digit, so {A=true, B=false, C=true} builds
        // "101", which parses to 5. A string whose value exceeds Int.MAX_VALUE makes parseInt
        // throw NumberFormatException.
        var s = ""
        for (entry in map.entries) {
            s += if (entry.value) "1" else "0"
        }
        return Integer.parseInt(s, 2)
    }

    override suspend fun moveToCustomMemory() {
        connection.write(LinCommand(LinCommand.LinCode.CUSTOM_MEMORY_DRIVE))
    }

    override suspend fun moveToHome() {
        connection.write(LinCommand(LinCommand.LinCode.INITIALIZE_DOWN))
    }

    override suspend fun stop() {
        connection.write(LinCommand(LinCommand.LinCode.STOP_MOVEMENT))
    }

    override suspend fun setName(name: String) {
        connection.write(GenericAccessCommand.writeDeviceName(name))
        // After the write, the name characteristic is read again through readName.
        readName()
    }

    override suspend fun moveToMemoryPosition(index: Int) {
        // No range check is done here; the index goes straight to the command builder.
        val command = LinCommand.getMoveToFavoriteCommand(index)
        connection.write(command)
    }

    override suspend fun saveFavorite(index: Int) {
        val command = LinCommand.getStoreFavoriteCommand(index)
        connection.write(command)
    }

    override suspend fun factoryReset() {
        val value = byteArrayOf()
        // Factory reset is a configuration write with an empty payload.
        connection.write(ConfigurationCommand.writeCommand(ConfigurationCode.FACTORY_RESET, value))
    }

    override suspend fun getMemorySettings(): MemorySettings {
        // The write asks the device to place the memory settings in the configuration
        // characteristic, and the next line reads them. Swapping the two steps would read whatever
        // the characteristic held before.
        connection.write(ConfigurationCommand.readCommand(ConfigurationCode.GET_MEMORY_SETTINGS))
        return MemorySettings.decode(connection.read(BleCharacteristics.Configuration.CONFIGURATION))
    }

    override suspend fun getFactoryId(): String {
        return try {
            val command = ConfigurationCommand.readCommand(ConfigurationCode.GET_OEM_ID)
            connection.write(command)
            val response = connection.read(BleCharacteristics.Configuration.CONFIGURATION)
            // Bytes 2 to 5 of the reply are taken in reverse order: 0x78, 0x56, 0x34, 0x12 at
            // indices 2..5 are formatted as 0x12, 0x34, 0x56, 0x78. A reply shorter than six bytes
            // throws and lands in the catch.
            val bytes = byteArrayOf(
                response[5],
                response[4],
                response[3],
                response[2],
            )
            "0x${bytes.toHex()}"
        } catch (ex: Exception) {
            // Any failure, including a short reply or a failed write or read, is logged and
            // returned as the fixed string "0xffffffff" rather than thrown.
            Timber.e("OEM Parse error: $ex")
            "0xffffffff"
        }
    }

    @Deprecated(
        message = "Functions utilizing ReclinerSection is being deprecated. Should instead use DeviceReference",
    )
    override suspend fun getSetupOld(): Map<ReclinerSection, Int> {
        val bytes = connection.read(BleCharacteristics.ReferenceOutput.DETECT_MASK)
        // The binary string is padded with leading zeros to 8 digits. If there are more sections
        // than digits, the catch below returns only the sections filled so far.
        val s = String.format("%8s", Integer.toBinaryString(bytes.first().toInt()[0..7])).replace(' ', '0')
        // Each digit, read left to right, is assigned to the ReclinerSection with the same
        // ordinal, giving 0 or 1 per section.
        val map = emptyMap<ReclinerSection, Int>().toMutableMap()
        try {
            ReclinerSection.values().forEachIndexed { index, section ->
                map[section] = Character.getNumericValue(s[index])
            }
        } catch (e: StringIndexOutOfBoundsException) {
            Timber.e("No data available on Detect Mask UUID")
        }
        return map
    }

    override suspend fun getSetup(): Map<DeviceReference, Boolean> {
        val bytes = connection.read(BleCharacteristics.ReferenceOutput.DETECT_MASK)
        // toBinaryString of a negative value gives 32 digits, so takeLast(8) keeps only the low
        // byte. The byte 0xA0 widens to -96 and ends as "10100000", while a small value such as 5
        // is padded to "00000101". The first digit, the highest bit, maps to the first
        // DeviceReference.
        val s = String.format("%8s", Integer.toBinaryString(bytes.first().toInt())).replace(' ', '0').takeLast(8)
        val map = emptyMap<DeviceReference, Boolean>().toMutableMap()
        // If there are more references than the eight digits, the catch leaves the remaining
        // references out of the map.
        try {
            (DeviceReference.values()).forEachIndexed { index, section ->
                map[section] = Character.getNumericValue(s[index]) == 1
            }
        } catch (e: StringIndexOutOfBoundsException) {
            Timber.e("No data available on Detect Mask UUID")
        }
        return map
    }

    override fun observeState(): Flow<ReclinerState> {
        // Only Connected states pass. flatMapLatest drops the previous combined flow on each new
        // Connected emission, so notifications follow the current connection.
        return Oblario.connectionManager.observeConnectionState(bluetoothDevice)
            .filterIsInstance<BleConnectionState.Connected>()
            .flatMapLatest {
                // The cast throws ClassCastException if the registered connection is not a
                // ReclinerBleConnection.
                val connection = connection as ReclinerBleConnection
                // combine emits nothing until the name, the reference map and the error have each
                // produced a value. After that it re-emits whenever any one of them changes.
                combine(
                    observeReclinerName(connection),
                    observeReferenceStates(connection),
                    observeControlError(connection),
                ) { name, references, error ->
                    ReclinerState(name, references, error)
                }
            }
    }

    override fun observeBattery(): Flow<BatteryState> {
        return Oblario.connectionManager.observeConnectionState(bluetoothDevice)
            .filterIsInstance<BleConnectionState.Connected>()
            .flatMapLatest {
                // Battery notifications restart on each Connected state, the same way as in
                // observeState.
                observeBatteryState(connection)
            }
    }

    private suspend fun readReferenceStates(): Map<DeviceReference, ReferenceState> {
        val map = mutableMapOf<DeviceReference, ReferenceState>()
        // References are read one at a time in enum order, and each read is its own round trip.
        DeviceReference.values().forEach { ref ->
            map[ref] = readReferenceState(ref)
        }
        return map
    }

    private suspend fun readReferenceState(reference: DeviceReference): ReferenceState {
        val data = connection.read(reference.characteristic)
        return ReferenceState.decode(data)
    }

    private fun observeReferenceStates(connection: BleConnection): Flow<Map<DeviceReference, ReferenceState>> {
        // Each reference gets its own notification flow, tagged with that reference so the
        // combined array can be turned back into a map.
        val flows = DeviceReference.values().map { reference ->
            connection.observeReferenceState(reference)
                .map { state -> reference to state }
        }
        val array = flows.toTypedArray()
        // The map appears only after every reference has notified at least once, and later
        // emissions carry the latest state of each.
        return combine(*array) { it.toMap() }
    }

    private fun BleConnection.observeReferenceState(reference: DeviceReference): Flow<ReferenceState> {
        return this.notification(reference.characteristic)
            .map { ReferenceState.decode(it) }
    }

    private suspend fun readReferenceStatesFull(): Map<DeviceReference, ReferenceState> {
        val map = mutableMapOf<DeviceReference, ReferenceState>()
        DeviceReference.values().forEach { ref ->
            map[ref] = readReferenceStateFull(ref)
        }
        return map
    }

    private suspend fun readReferenceStateFull(reference: DeviceReference): ReferenceState {
        val data = connection.read(reference.characteristic)
        return ReferenceState.decode(data)
    }

    private fun observeReferenceStatesFull(connection: BleConnection): Flow<Map<DeviceReference, ReferenceState>> {
        val flows = DeviceReference.values().map { reference ->
            connection.observeReferenceStateFull(reference)
                .map { state -> reference to state }
        }
        val array = flows.toTypedArray()
        return combine(*array) { it.toMap() }
    }

    private fun BleConnection.observeReferenceStateFull(reference: DeviceReference): Flow<ReferenceState> {
        return this.notification(reference.characteristic)
            .map { ReferenceState.decode(it) }
    }

    private suspend fun readBatteryState(): BatteryState {
        val data = connection.read(BleCharacteristics.ReferenceOutput.BATTERY)
        return BatteryState.decode(data)
    }

    private fun observeBatteryState(connection: BleConnection): Flow<BatteryState> {
        return connection.notification(BleCharacteristics.ReferenceOutput.BATTERY)
            .map { BatteryState.decode(it) }
    }

    private suspend fun readControlError(): ControlError? {
        val data = connection.read(BleCharacteristics.Control.ERROR)
        // The result may be null, per the return type, and that null becomes the error field of
        // ReclinerState.
        return ControlError.decode(data)
    }

    private fun observeControlError(connection: BleConnection): Flow<ControlError?> {
        return connection.notification(BleCharacteristics.Control.ERROR)
            .map { ControlError.decode(it) }
    }

    /**
     * @suppress
     */
    override suspend fun sendCommand(command: BleCommand): ByteArray {
        // Returns the bytes produced by the connection's write for the raw command.
        return connection.write(command)
    }

    @Suppress("DEPRECATION_ERROR")
    private fun observeReclinerName(connection: ReclinerBleConnection): Flow<String> {
        // The name comes from state held by the connection, not from notifications on the name
        // characteristic.
        return connection.reclinerNameState.asFlow()
    }

    override val capabilities: ReclinerCapabilities get() {
        val connection = this.connection
        if (connection is ReclinerBleConnection) {
            // A connection that is not a recliner connection and one whose capabilities are still
            // null both raise IllegalStateException with the same message.
            return connection.capabilities ?: error("Connection not initialized")
        }
        error("Connection not initialized")
    }

    @Deprecated(
        message = "Use getState",
    )
    override suspend fun getStateOld(): ReclinerState {
        // The name, reference states and error are read in sequence, so the snapshot is not atomic
        // and a value may change between reads.
        val name = readName()
        val references = readReferenceStates()
        val error = readControlError()
        return ReclinerState(name = name, references = references, error = error)
    }

    override suspend fun getState(): ReclinerState {
        val name = readName()
        // Each reference characteristic is read one after another, as in the older path.
        val references = readReferenceStatesFull()
        val error = readControlError()
        return ReclinerState(name = name, references = references, error = error)
    }

    override suspend fun getBatteryState(): BatteryState {
        return readBatteryState()
    }

    private suspend fun readName(): String {
        val bytes = connection.read(BleCharacteristics.GenericAccess.DEVICE_NAME)
        // The raw characteristic bytes are decoded as UTF-8 with no trimming.
        return String(bytes, Charsets.UTF_8)
    }
}
