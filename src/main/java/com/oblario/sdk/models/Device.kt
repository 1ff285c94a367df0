/*
 * A connected peripheral that answers each BLE command with raw response bytes.
 */
package com.oblario.sdk.models

import com.oblario.sdk.command.BleCommand

interface Device {
    suspend fun sendCommand(command: BleCommand): ByteArray
}
