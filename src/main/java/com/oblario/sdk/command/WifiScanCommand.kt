/*
 * Produces one-byte commands for the scan control characteristic, writing 0x01 to start a Wi-Fi
 * scan and 0x00 to stop it.
 */
package com.oblario.sdk.command

class WifiScanCommand private constructor(byte: Byte) : BleCommand {
    override val characteristic: BleCharacteristic = BleCharacteristics.WifiScan.SCAN_CONTROL
    override val bytes = byteArrayOf(byte)

    companion object {
        fun startScan() = WifiScanCommand(0x01)
        fun stopScan() = WifiScanCommand(0x00)
    }
}
