/*
 * Drives a device's Wi-Fi and pairing features over its BLE link by writing commands to
 * characteristics and turning characteristic bytes into a WifiModuleState. Commands are single
 * writes, except connectAccessPoint, which writes a configuration and then a connect control.
 * getState builds a one-off snapshot from sequential reads, reading scan control first because its
 * access point count decides which scan result characteristics are fetched. observeState builds
 * the same model from notifications, restarting its streams each time the connection manager
 * reports Connected. All traffic goes through the connection property, which looks the connection
 * up again on every use.
 */
package com.oblario.sdk.wifi

import android.bluetooth.BluetoothDevice
import com.oblario.sdk.Oblario
import com.oblario.sdk.command.BleCharacteristic
import com.oblario.sdk.command.BleCharacteristics
import com.oblario.sdk.command.BleCommand
import com.oblario.sdk.command.LipPairingControlCommand
import com.oblario.sdk.command.WifiConnectConfigCommand
import com.oblario.sdk.command.WifiConnectControlCommand
import com.oblario.sdk.command.WifiScanCommand
import com.oblario.sdk.connect.BleConnection
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.sdk.wifi.models.ConnectionState
import com.oblario.sdk.wifi.models.DevicePairingState
import com.oblario.sdk.wifi.models.FirmwareState
import com.oblario.sdk.wifi.models.LipState
import com.oblario.sdk.wifi.models.ScanState
import com.oblario.sdk.wifi.models.WifiModuleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.fold
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalStdlibApi::class)
internal class BleWifiModule(
    val bluetoothDevice: BluetoothDevice
) : WifiModule {
    /**
     * Looked up on every access rather than cached, so it follows whatever connection the manager
     * holds now. requireNotNull throws IllegalArgumentException when there is none, so every
     * command and read fails that way while no connection exists.
     */
    private val connection: BleConnection
        get() = requireNotNull(
            Oblario.connectionManager.getConnection(bluetoothDevice)
        )

    /**
     * Returns the bytes the connection's write yields, for commands that have no dedicated method
     * here.
     */
    override suspend fun sendCommand(command: BleCommand): ByteArray {
        return connection.write(command)
    }

    override suspend fun startAccessPointScan() {
        connection.write(WifiScanCommand.startScan())
    }

    override suspend fun stopAccessPointScan() {
        connection.write(WifiScanCommand.stopScan())
    }

    override suspend fun connectAccessPoint(
        accessPoint: AccessPoint,
        passphrase: String
    ) {
        // Both writes suspend, so the connect control is only written after the configuration
        // write returns; a failure in the first write throws before connect is sent.
        connection.write(
            WifiConnectConfigCommand.configure(
                accessPoint,
                passphrase
            )
        )

        connection.write(WifiConnectControlCommand.connect())
    }

    override suspend fun disconnectAccessPoint() {
        connection.write(WifiConnectControlCommand.disconnect())
    }

    override suspend fun requestPairingCode(key: String) {
        connection.write(LipPairingControlCommand.requestPairingCode(key))
    }

    override suspend fun cancelPairingCodeRequest() {
        connection.write(LipPairingControlCommand.cancelPairingCode())
    }

    override suspend fun getState(): WifiModuleState {
        // Reads run one after another, so the snapshot is not atomic and a value may change
        // between reads. Scan state comes first because its apCount sizes the access point read
        // that follows.
        val scanState = readScanState()
        val scanResults = readAccessPoints(scanState.apCount)
        val connectionState = readConnectionState()
        val firmwareState = readFirmwareState()
        val lipState = readLipState()
        val pairingState = readPairingState()

        return WifiModuleState(
            scanState = scanState,
            scanResult = scanResults,
            connectionState = connectionState,
            firmwareState = firmwareState,
            lipState = lipState,
            devicePairingState = pairingState,
        )
    }

    /**
     * No initial read is made, and combine emits only once each of the five notification flows has
     * produced a value, so nothing is emitted until every characteristic has notified at least
     * once.
     */
    override fun observeState(): Flow<WifiModuleState> {
        return Oblario.connectionManager
            .observeConnectionState(bluetoothDevice)
            .filterIsInstance<BleConnectionState.Connected>()
            .transformLatest {
                // The connection property is read once per Connected state here and handed to each
                // observer, so all five streams share that instance.
                emitAll(
                    combine(
                        observeScanState(connection),
                        observeConnectionState(connection),
                        observeFirmwareState(connection),
                        observeLipState(connection),
                        observePairingState(connection)
                    ) { scan, connectionState, firmwareState, lipState, pairingState ->
                        WifiModuleState(
                            connectionState = connectionState,
                            firmwareState = firmwareState,
                            scanState = scan.first,
                            scanResult = scan.second,
                            lipState = lipState,
                            devicePairingState = pairingState
                        )
                    }
                )
            }
    }

    private suspend fun readScanState(): ScanState {
        return ScanState.parse(
            connection.read(BleCharacteristics.WifiScan.SCAN_CONTROL)
        )
    }

    private suspend fun readAccessPoints(
        apCount: Int
    ): List<AccessPoint> {
        // Each needed result characteristic is read in turn and parsed, and the results are
        // accumulated. Entries with a blank SSID are dropped, and for duplicate SSIDs only the
        // first, from the lowest characteristic, is kept.
        return getScanResultsCharacteristics(apCount).asFlow()
            .map { connection.read(it) }
            .map { AccessPoint.parse(it) }
            .fold(listOf<AccessPoint>()) { acc, value -> acc + value }
            .filter { it.ssid.isNotBlank() }
            .distinctBy { it.ssid }
    }

    private fun observeScanState(
        connection: BleConnection
    ): Flow<Pair<ScanState, List<AccessPoint>>> = connection
        .notification(BleCharacteristics.WifiScan.SCAN_CONTROL)
        .map { ScanState.parse(it) }
        .mapLatest { it to readAccessPoints(it.apCount) }
        .onEach { }

    private suspend fun readConnectionState(): ConnectionState {
        return ConnectionState.parse(
            connection.read(BleCharacteristics.WifiConnect.CONTROL)
        )
    }

    /**
     * The notification helpers take the connection as a parameter instead of reading the property,
     * so they use the instance captured in observeState.
     */
    private fun observeConnectionState(connection: BleConnection): Flow<ConnectionState> {
        return connection
            .notification(BleCharacteristics.WifiConnect.CONTROL)
            .map { ConnectionState.parse(it) }
            .onEach { }
    }

    private suspend fun readFirmwareState(): FirmwareState {
        return FirmwareState.parse(
            connection.read(BleCharacteristics.Firmware.CONTROL)
        )
    }

    private fun observeFirmwareState(connection: BleConnection): Flow<FirmwareState> {
        return connection
            .notification(BleCharacteristics.Firmware.CONTROL)
            .map { FirmwareState.parse(it) }
            .onEach { }
    }

    private suspend fun readLipState(): LipState {
        return LipState.parse(
            connection.read(BleCharacteristics.Lip.CONNECTION_STATUS)
        )
    }

    private fun observeLipState(connection: BleConnection): Flow<LipState> {
        return connection
            .notification(BleCharacteristics.Lip.CONNECTION_STATUS)
            .map { LipState.parse(it) }
            .onEach { }
    }

    private suspend fun readPairingState(): DevicePairingState {
        return DevicePairingState.parse(
            connection.read(BleCharacteristics.Lip.PAIRING_CONTROL)
        )
    }

    private fun observePairingState(connection: BleConnection): Flow<DevicePairingState> {
        return connection
            .notification(BleCharacteristics.Lip.PAIRING_CONTROL)
            .map { DevicePairingState.parse(it) }
            .onEach { }
    }

    private fun getScanResultsCharacteristics(
        apCount: Int
    ): List<BleCharacteristic> {
        // A count of zero or below reads no result characteristics, giving an empty access point
        // list.
        if (apCount < 1) return listOf()

        // Each scan result characteristic holds up to 10 access points
        val required = ((apCount - 1) / 10) + 1

        // The division above rounds up: apCount 10 gives 9 / 10 + 1 = 1, 11 gives 2 and 50 gives
        // 5.
        val characteristics = listOf(
            BleCharacteristics.WifiScan.SCAN_RESULT_0_9,
            BleCharacteristics.WifiScan.SCAN_RESULT_10_19,
            BleCharacteristics.WifiScan.SCAN_RESULT_20_29,
            BleCharacteristics.WifiScan.SCAN_RESULT_30_39,
            BleCharacteristics.WifiScan.SCAN_RESULT_40_49
        )

        // The cap keeps take within the five listed characteristics: apCount 60 gives required 6,
        // coerced to 5, so access points past the fiftieth are never read.
        return characteristics.take(
            required.coerceAtMost(characteristics.size)
        )
    }
}
