/*
 * Builds and parses the byte frames for timer events at four positions. encode turns a TimerEvent
 * into a 6-byte frame: a header from the id, the duration's low 16 bits, a constant 0x02, an
 * action byte and a trailing zero. The companion's get and clear return one-byte commands for each
 * Channel. decode expects headers in the 0x20–0x27 range and reads the action from the last byte,
 * so it does not read back what encode writes.
 */
package com.oblario.sdk.desk.models.dpi

import com.oblario.sdk.util.isBitSet
import com.oblario.sdk.util.reverseBytes
import com.oblario.sdk.util.setBit
import java.nio.ByteBuffer
import okio.Buffer
import timber.log.Timber

data class TimerEvent(val id: Int, val duration: Int, val action: TimerEventAction) {

    fun encode(): ByteArray {
        // Maps ids 1..4 to the even headers 0x00..0x06. Any other id throws IllegalStateException,
        // so encode fails before building any bytes.
        fun getIdByte(): Byte {
            var header: Byte = when (id) {
                1 -> 0x00
                2 -> 0x02
                3 -> 0x04
                4 -> 0x06
                else -> throw IllegalStateException("Timer Event position $id is not supported")
            }.toByte()

            // Bit 0 of the header flags a duration that does not fit into 16 bits
            if (duration > 65535) {
                // Example: id 3 with duration 70000 gives 0x04 + 1 = 0x05.
                header = (header + 0x01).toByte()
            }

            return header
        }

        var data: ByteArray = byteArrayOf()
        data = data.plus(getIdByte())
        // toShort keeps only the low 16 bits, so 70000 is written as 4464; the lost 65536 is
        // carried by header bit 0.
        data = data.plus(ByteBuffer.allocate(2).putShort(duration.toShort().reverseBytes()).array())
        data = data.plus(0x02.toByte())
        // Bell goes in bit 0 and wake in bit 1, so both set gives 0x03 and neither gives 0x00.
        val actionByte = if (action.displayBell) 0x00.toByte().setBit(0) else 0x00.toByte()
        data = data.plus(if (action.wake) actionByte.setBit(1) else actionByte)
        data = data.plus(0x00.toByte())
        return data.clone()
    }

    enum class Channel {
        CHANNEL_1,
        CHANNEL_2,
        CHANNEL_3,
        CHANNEL_4
    }

    companion object {

        /**
         * Each command byte is 0x20 plus twice the channel index, so CHANNEL_3 gives 0x24.
         */
        internal fun get(channel: Channel): ByteArray = when (channel) {
            Channel.CHANNEL_1 -> byteArrayOf(0x20)
            Channel.CHANNEL_2 -> byteArrayOf(0x22)
            Channel.CHANNEL_3 -> byteArrayOf(0x24)
            Channel.CHANNEL_4 -> byteArrayOf(0x26)
        }

        /**
         * Each command byte is 0x40 plus the channel index, so CHANNEL_4 gives 0x43.
         */
        internal fun clear(channel: Channel): ByteArray = when (channel) {
            Channel.CHANNEL_1 -> byteArrayOf(0x40)
            Channel.CHANNEL_2 -> byteArrayOf(0x41)
            Channel.CHANNEL_3 -> byteArrayOf(0x42)
            Channel.CHANNEL_4 -> byteArrayOf(0x43)
        }

        @Deprecated(message = "Timer Event Service does not return in same format as it sets")
        internal fun decode(bytes: ByteArray): TimerEvent {
            Timber.e("Decoding Timer Event: ${bytes.contentToString()}")

            // Any input that is not exactly 6 bytes is rejected before anything is read.
            if (bytes.size != 6) {
                throw IllegalArgumentException("Timer event data is expected to be 48 bits long")
            }

            val data = bytes.clone()
            val buffer = Buffer().write(data)

            val header = buffer.readByte()
            // Each id has two headers, and the odd one has bit 0 set for overflow. An unknown
            // header gives id 0 instead of throwing.
            val id = when (header.toInt()) {
                0x20, 0x21 -> 1
                0x22, 0x23 -> 2
                0x24, 0x25 -> 3
                0x26, 0x27 -> 4
                else -> 0
            }

            // Reads the two bytes as a little-endian value and masks it to an unsigned 0..65535.
            val duration = buffer.readShortLe()
                .toInt() and 0xFFFF
            Timber.e("Duration: $duration")

            // This third byte is only logged and is not used for the result.
            Timber.e("Action: ${buffer.readByte().toInt()}")

            val isOverflow = header.isBitSet(0)
            // Example: header 0x25 with stored 4464 gives id 3 and 4464 + 65536 = 70000.
            val finalDuration = if (isOverflow) duration + 65536 else duration
            buffer.readByte() // unused
            // The action flags come from the sixth byte here, while encode writes them in the
            // fifth.
            val dpiform = buffer.readByte()

            val displayBell = dpiform.isBitSet(0)
            val wake = dpiform.isBitSet(1)

            return TimerEvent(id, finalDuration, TimerEventAction(displayBell, wake))
        }
    }
}
