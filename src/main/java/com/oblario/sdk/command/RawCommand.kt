/*
 * Builds a BleCommand for a fixed characteristic from bytes appended in call order; create
 * captures whatever has been accumulated so far.
 */
package com.oblario.sdk.command

abstract class RawCommand {

    class Builder internal constructor(internal val bleCharacteristic: BleCharacteristic) {

        internal var bytesAcc: ByteArray = byteArrayOf()

        fun addBytes(newBytes: ByteArray) = apply {
            bytesAcc = ByteArray(bytesAcc.size + newBytes.size).apply {
                System.arraycopy(bytesAcc, 0, this, 0, bytesAcc.size)
                System.arraycopy(newBytes, 0, this, bytesAcc.size, newBytes.size)
            }
        }

        fun create(): BleCommand = object : BleCommand {
            override val characteristic = bleCharacteristic
            // This holds the current array, and later addBytes calls assign a new one, so they
            // leave this command unchanged.
            override val bytes = bytesAcc
        }
    }
}
