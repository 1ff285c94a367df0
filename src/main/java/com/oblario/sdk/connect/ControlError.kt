/*
 * Decodes a raw diagnostic payload from a control unit into a known error code plus its bytes.
 * decode reads a little-endian 16-bit type that must equal 1, then a one-byte code. A zero code
 * means no error and gives null. Other codes are looked up through ErrorCodes.get. An unknown type
 * or code throws IllegalStateException.
 */
package com.oblario.sdk.connect

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The private constructor means instances come only from decode. data holds the raw bytes from
 * offset 2 onward, so it begins with the code byte.
 */
class ControlError private constructor(
    val code: ErrorCodes,
    val data: ByteArray
) {
    companion object {
        internal fun decode(raw: ByteArray): ControlError? {
            // Fewer than three bytes cannot hold the two-byte type and the code, so this returns
            // null instead of letting the reads below underflow.
            if (raw.size < 3)
                return null
            val buffer = ByteBuffer.wrap(raw)
            // With little-endian order, bytes 01 00 read as type 1, while 00 01 read as 256 and
            // throw.
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            val type = buffer.getShort()
            if (type != 1.toShort()) throw IllegalStateException("Unknown diagnostic type $type")
            // get() returns a signed Byte, so a value of 0x80 or higher becomes a negative Int
            // below, matches no entry and throws.
            val code = buffer.get()
            if (code == 0.toByte())
                return null
            // Example: raw 01 00 0A gives type 1 and code 0x0A, which maps to POWER_FAIL, and data
            // is [0x0A].
            val errorCode = ErrorCodes.get(code.toInt()) ?: throw IllegalStateException("Unknown error code $code")
            return ControlError(errorCode, raw.copyOfRange(2, raw.size))
        }
    }

    /**
     * The codes are sparse: 0x13 to 0x16 and 0x5F to 0x63 have no entry, so decode throws for
     * them.
     */
    enum class ErrorCodes(val code: Int) {
        POSITION_LOST(0x01),
        OVERLOAD_DOWN(0x02),
        OVERLOAD_UP(0x03),
        SLS_ERROR(0x04),
        PLACEHOLDER_ERROR_FIVE(0x05),
        PLACEHOLDER_ERROR_SIX(0x06),
        PLACEHOLDER_ERROR_SEVEN(0x07),
        UNEXPECTED_RESULT(0x08),
        LIN_ERROR(0x09),
        POWER_FAIL(0x0A),
        CHANNEL_COUNT_CHANGED(0x0B),
        POSITION_DIFFERENCE(0x0C),
        SHORT_CIRCUIT(0x0D),
        CHECKSUM(0x0E),
        POWER_LIMIT(0x0F),
        KEY_ERROR(0x10),
        NO_SAFETY(0x11),
        MISSING_INITIALISATION_PLUG(0x12),
        CHANNEL_ONE_MISSING(0x17),
        CHANNEL_TWO_MISSING(0x18),
        CHANNEL_THREE_MISSING(0x19),
        CHANNEL_FOUR_MISSING(0x1A),
        CHANNEL_FIVE_MISSING(0x1B),
        CHANNEL_SIX_MISSING(0x1C),
        CHANNEL_ONE_TYPE(0x1D),
        CHANNEL_TWO_TYPE(0x1E),
        CHANNEL_THREE_TYPE(0x1F),
        CHANNEL_FOUR_TYPE(0x20),
        CHANNEL_FIVE_TYPE(0x21),
        CHANNEL_SIX_TYPE(0x22),
        CHANNEL_ONE_PULSE(0x23),
        CHANNEL_TWO_PULSE(0x24),
        CHANNEL_THREE_PULSE(0x25),
        CHANNEL_FOUR_PULSE(0x26),
        CHANNEL_FIVE_PULSE(0x27),
        CHANNEL_SIX_PULSE(0x28),
        CHANNEL_ONE_OVERLOAD_UP(0x29),
        CHANNEL_TWO_OVERLOAD_UP(0x2A),
        CHANNEL_THREE_OVERLOAD_UP(0x2B),
        CHANNEL_FOUR_OVERLOAD_UP(0x2C),
        CHANNEL_FIVE_OVERLOAD_UP(0x2D),
        CHANNEL_SIX_OVERLOAD_UP(0x2E),
        CHANNEL_ONE_OVERLOAD_DOWN(0x2F),
        CHANNEL_TWO_OVERLOAD_DOWN(0x30),
        CHANNEL_THREE_OVERLOAD_DOWN(0x31),
        CHANNEL_FOUR_OVERLOAD_DOWN(0x32),
        CHANNEL_FIVE_OVERLOAD_DOWN(0x33),
        CHANNEL_SIX_OVERLOAD_DOWN(0x34),
        CHANNEL_ONE_ANTI_COLLISION(0x35),
        CHANNEL_TWO_ANTI_COLLISION(0x36),
        CHANNEL_THREE_ANTI_COLLISION(0x37),
        CHANNEL_FOUR_ANTI_COLLISION(0x38),
        CHANNEL_FIVE_ANTI_COLLISION(0x39),
        CHANNEL_SIX_ANTI_COLLISION(0x3A),
        CHANNEL_ONE_SLS_ACTIVATION(0x3B),
        CHANNEL_TWO_SLS_ACTIVATION(0x3C),
        CHANNEL_THREE_SLS_ACTIVATION(0x3D),
        CHANNEL_FOUR_SLS_ACTIVATION(0x3E),
        CHANNEL_FIVE_SLS_ACTIVATION(0x3F),
        CHANNEL_SIX_SLS_ACTIVATION(0x40),
        CHANNEL_ONE_B_TYPE(0x41),
        CHANNEL_TWO_B_TYPE(0x42),
        CHANNEL_THREE_B_TYPE(0x43),
        CHANNEL_FOUR_B_TYPE(0x44),
        CHANNEL_FIVE_B_TYPE(0x45),
        CHANNEL_SIX_B_TYPE(0x46),
        CHANNEL_ONE_A_SHORTED(0x47),
        CHANNEL_ONE_B_SHORTED(0x48),
        CHANNEL_TWO_A_SHORTED(0x49),
        CHANNEL_TWO_B_SHORTED(0x4A),
        CHANNEL_THREE_A_SHORTED(0x4B),
        CHANNEL_THREE_B_SHORTED(0x4C),
        CHANNEL_FOUR_A_SHORTED(0x4D),
        CHANNEL_FOUR_B_SHORTED(0x4E),
        CHANNEL_FIVE_A_SHORTED(0x4F),
        CHANNEL_FIVE_B_SHORTED(0x50),
        CHANNEL_SIX_A_SHORTED(0x51),
        CHANNEL_SIX_B_SHORTED(0x52),
        MASSAGE(0x53),
        DC_OUT(0x54),
        RADIO_DEAD(0x55),
        MASTER(0x56),
        SLAVE_ONE(0x57),
        SLAVE_TWO(0x58),
        SLAVE_THREE(0x59),
        MOTOR_TEMP_EXCEEDED(0x5A),
        AMBIENT_TEMP_EXCEEDED(0x5B),
        OVERVOLTAGE_DETECTED(0x5C),
        LIN_SLS_DETECTED(0x5D),
        LIN_SLS_MISSING(0x5E),
        FORCED_INITIALISATION_(0x64),
        FORCED_INITIALISATION_REFERENCE_TWO(0x65),
        FORCED_INITIALISATION_REFERENCE_THREE(0x66),
        FORCED_INITIALISATION_REFERENCE_FOUR(0x67),
        FORCED_INITIALISATION_REFERENCE_FIVE(0x68),
        FORCED_INITIALISATION_REFERENCE_SIX(0x69),
        FORCED_INITIALISATION_REFERENCE_SEVEN(0x6A),
        FORCED_INITIALISATION_REFERENCE_EIGHT(0x6B);

        companion object {
            /**
             * This is a linear search over values(), which allocates a fresh array on each call.
             * It returns null when nothing matches, and decode turns that null into an exception.
             */
            fun get(code: Int) = values().find { it.code == code }
        }
    }

}
