/*
 * Immutable snapshot holding scan progress and results together with the connection, firmware,
 * LipState and device-pairing states in one value.
 */
package com.oblario.sdk.wifi.models

data class WifiModuleState(
    val scanState: ScanState,
    val scanResult: List<AccessPoint>,
    val connectionState: ConnectionState,
    val firmwareState: FirmwareState,
    val lipState: LipState,
    val devicePairingState: DevicePairingState
)
