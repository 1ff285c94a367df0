/*
 * Converts a key lock setting to and from a payload of two or three bytes. The bytes are a flag
 * byte, a type code from 0 to 3 and an optional idle time byte. encode and decode use the same
 * codes for the four types.
 */
package com.oblario.sdk.desk.models.dpi

import com.oblario.sdk.util.isBitSet
import okio.Buffer

data class KeyLock(
    val available: Boolean,
    val keyLockType: KeyLockType,
    val idleTime: Int?
) {

    internal fun encode(): ByteArray {
        // The availability flag becomes the first byte, 1 or 0.
        val activeFlag: Int = if (available) 1 else 0
        val unsignedValue: Int = when (keyLockType) {
            KeyLockType.INACTIVE -> 0
            KeyLockType.DOUBLE_TAB_SECOND_PRESS -> 1
            KeyLockType.DOUBLE_TAB -> 2
            KeyLockType.UNIT_LOCKED -> 3
        }

        // A null idle time yields the two-byte form, which decode reads back with idleTime null.
        return if (idleTime != null) {
            byteArrayOf(activeFlag.toByte(), unsignedValue.toByte(), idleTime.toByte())
        } else {
            byteArrayOf(activeFlag.toByte(), unsignedValue.toByte())
        }
    }

    companion object {

        /**
         * The bytes are read in order. A payload shorter than two bytes makes readByte throw. A
         * payload of four or more bytes is read as the two-byte form, so its idle time stays null.
         */
        internal fun decode(bytes: ByteArray): KeyLock {
            val buffer = Buffer().write(bytes)
            val isActive = buffer.readByte().isBitSet(0)
            // Any type code outside 0 to 3 fails the whole decode with IllegalStateException.
            val keyLockType = when (buffer.readByte().toInt()) {
                0 -> KeyLockType.INACTIVE
                1 -> KeyLockType.DOUBLE_TAB_SECOND_PRESS
                2 -> KeyLockType.DOUBLE_TAB
                3 -> KeyLockType.UNIT_LOCKED
                else -> throw IllegalStateException("Unsupported key lock value")
            }
            // The idle time is only present in the three-byte form
            return if (bytes.size == 3) {
                KeyLock(
                    available = isActive,
                    keyLockType = keyLockType,
                    idleTime = buffer.readByte().toInt()
                )
            } else {
                KeyLock(
                    available = isActive,
                    keyLockType = keyLockType,
                    idleTime = null
                )
            }
        }

    }
}
