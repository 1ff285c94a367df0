/*
 * Produces one-byte commands for the Wi-Fi control characteristic, writing 0x01 to connect and
 * 0x00 to disconnect.
 */
package com.oblario.sdk.command

class WifiConnectControlCommand private constructor(byte: Byte) : BleCommand {
    override val characteristic: BleCharacteristic = BleCharacteristics.WifiConnect.CONTROL
    override val bytes = byteArrayOf(byte)

    companion object {
        fun connect() = WifiConnectControlCommand(0x01)
        fun disconnect() = WifiConnectControlCommand(0x00)
    }
}
