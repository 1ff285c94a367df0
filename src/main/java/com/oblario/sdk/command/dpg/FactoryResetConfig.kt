/*
 * Describes which settings a factory reset should clear and packs those choices into a four-byte
 * command payload. Callers build the data class with one flag per setting, then call encode, which
 * turns each flag into one bit of one of two masks.
 */
package com.oblario.sdk.command.dpg

import okio.Buffer

data class FactoryResetConfig(
    val blePairing: Boolean,
    val automaticDrive: Boolean,
    val memoryPositions: Boolean,
    val keyLock: Boolean,
    val language: Boolean,
    val deskOffset: Boolean,
    val containerStop: Boolean,
    val logoData: Boolean,
    val heightUnit: Boolean,
    val sitStandPoint: Boolean,
    val ds1Sensitivity: Boolean,
    val collisionSensitivity: Boolean,
) {

    /**
     * Returns mask2, two zero bytes, then bitMask. Xor on zero-initialised masks with distinct
     * bits acts like or, and bit 0 of mask2 is never set. Example: only blePairing and deskOffset
     * true gives mask2 = 0x02 and bitMask = 0x01, so the output is 02 00 00 01.
     */
    internal fun encode(): ByteArray {
        val buffer = Buffer()
        var bitMask = 0
        var mask2 = 0
        bitMask = bitMask xor blePairing.toInt()
        bitMask = bitMask xor (automaticDrive.toInt() shl 1)
        bitMask = bitMask xor (memoryPositions.toInt() shl 2)
        bitMask = bitMask xor (keyLock.toInt() shl 3)
        bitMask = bitMask xor (language.toInt() shl 4)

        mask2 = mask2 xor (deskOffset.toInt() shl 1)
        mask2 = mask2 xor (containerStop.toInt() shl 2)
        mask2 = mask2 xor (logoData.toInt() shl 3)
        mask2 = mask2 xor (heightUnit.toInt() shl 4)
        mask2 = mask2 xor (sitStandPoint.toInt() shl 5)
        mask2 = mask2 xor (ds1Sensitivity.toInt() shl 6)
        mask2 = mask2 xor (collisionSensitivity.toInt() shl 7)

        buffer.writeByte(mask2)
        buffer.writeByte(0)
        buffer.writeByte(0)
        buffer.writeByte(bitMask)

        return buffer.readByteArray()
    }

    private fun setBit(b: Boolean) = if (b) "1" else "0"

    private fun Boolean.toInt(): Int = if (this) 1 else 0
}
