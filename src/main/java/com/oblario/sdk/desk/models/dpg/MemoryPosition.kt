/*
 * Encodes and decodes one memory position as a flag byte, then hundredths of a centimetre as a
 * little-endian signed 16-bit value. A zero flag, a negative stored value or truncated input all
 * make decode return null, which marks the slot as unset.
 */
package com.oblario.sdk.desk.models.dpg

import java.io.EOFException
import okio.Buffer

data class MemoryPosition(val positionInCm: Float) {

    fun encode(): ByteArray {
        return Buffer().writeByte(1).writeShortLe((positionInCm * 100).toInt()).readByteArray()
    }

    companion object {

        fun encodeEmpty(): ByteArray {
            val emptyValue = 255.toByte()
            // Writes a zero flag, then 0xFF 0xFF, which reads back as -1, so decode treats this
            // payload as empty by either check.
            return ubyteArrayOf(0x00u, emptyValue.toUByte(), emptyValue.toUByte()).map(UByte::toByte).toByteArray()
        }

        fun decode(bytes: ByteArray): MemoryPosition? {
            return try {
                Buffer().write(bytes).run {
                    if (readByte().toInt() == 0) {
                        return null
                    } else {
                        // For example, bytes 01 66 1F give 8038, which decodes to 80.38 cm, while
                        // 01 FF FF gives -1 and so null.
                        when (val v = readShortLe().takeIf { it >= 0 }) {
                            null -> return null
                            else -> MemoryPosition(v / 100f)
                        }
                    }
                }

            } catch (e: EOFException) {
                null
            }
        }
    }

}
