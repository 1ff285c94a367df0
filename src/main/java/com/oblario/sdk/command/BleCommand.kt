/*
 * Pairs a target characteristic with the raw bytes of a command.
 */
package com.oblario.sdk.command

interface BleCommand {
    val characteristic: BleCharacteristic
    val bytes: ByteArray
}
