/*
 * Wraps a reminder duration sent as whole seconds in a little-endian 16-bit value.
 */
package com.oblario.sdk.desk.models.dpg

import java.time.Duration
import okio.Buffer

class ReminderTime(val time: Duration) {

    fun encode(): ByteArray {
        return Buffer().writeShortLe(time.seconds.toInt()).readByteArray()
    }

    companion object {
        fun decode(bytes: ByteArray): ReminderTime {
            return try {
                // The value is read back as signed, so 40000 seconds from encode returns as a
                // negative duration. Any failure, such as fewer than two bytes, gives zero.
                Duration.ofSeconds(Buffer().write(bytes).readShortLe().toLong()).let(::ReminderTime)
            } catch (e: Exception) {
                ReminderTime(Duration.ZERO)
            }
        }
    }

}
