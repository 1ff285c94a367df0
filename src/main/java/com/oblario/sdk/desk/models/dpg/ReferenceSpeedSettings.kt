/*
 * Holds five speed and ramp values, each stored as a little-endian 16-bit word in the field order,
 * for ten bytes in all. decode reads them back as signed shorts, so a value above 32767 comes back
 * negative.
 */
package com.oblario.sdk.desk.models.dpg

import java.io.EOFException
import okio.Buffer

data class ReferenceSpeedSettings(
        val speedUp: Int,
        val speedDown: Int,
        val startRampUp: Int,
        val startRampDown: Int,
        val stopRamp: Int
) {
    private fun encode(): ByteArray {
        return Buffer()
                .writeShortLe(speedUp)
                .writeShortLe(speedDown)
                .writeShortLe(startRampUp)
                .writeShortLe(startRampDown)
                .writeShortLe(stopRamp)
                .readByteArray()
    }

    companion object {
        /**
         * Throws EOFException when fewer than ten bytes arrive, and ignores any bytes after the
         * tenth.
         */
        @Throws(EOFException::class)
        fun decode(bytes: ByteArray): ReferenceSpeedSettings {
            Buffer().write(bytes).run {
                return ReferenceSpeedSettings(
                        readShortLe().toInt(),
                        readShortLe().toInt(),
                        readShortLe().toInt(),
                        readShortLe().toInt(),
                        readShortLe().toInt())
            }
        }
    }
}
