/*
 * Converts a desk offset in centimetres to and from a three-byte payload: a marker byte of 1, then
 * hundredths of a centimetre as a little-endian 16-bit value.
 */
package com.oblario.sdk.desk.models.dpg

import java.io.EOFException
import okio.Buffer
import timber.log.Timber

data class DeskOffset(val offsetInCm: Float) {

    fun encode(): ByteArray {
        // For 2.5 cm, 250 is written as bytes 0xFA 0x00 after the marker, and toInt drops
        // fractions below a hundredth.
        return Buffer().writeByte(1).writeShortLe((offsetInCm * 100).toInt()).readByteArray()
    }

    companion object {
        fun decode(bytes: ByteArray): DeskOffset {
            return try {
                Buffer().write(bytes).run {
                    check(readByte().toInt() == 1)
                    return DeskOffset(readShortLe() / 100f)
                }
            } catch (e: EOFException) {
                Timber.e("No offset")
                DeskOffset(0f)
            }
        }
    }
}
