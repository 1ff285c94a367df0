/*
 * Builds commands for one of four reference inputs, choosing the BLE characteristic from the input
 * and carrying the payload as raw bytes. The companion factories make each command, and moveTo
 * scales a float position into a two-byte short.
 */
package com.oblario.sdk.command

import com.oblario.sdk.util.ByteUtils

class ReferenceInputCommand private constructor(
    input: Input,
    override val bytes: ByteArray
) : BleCommand {
    override val characteristic: BleCharacteristic

    /**
     * Decodes the first two payload bytes as a short, so it throws on the empty payloads from
     * moveUp and stop.
     */
    val position get() = ByteUtils.bytesToShort(bytes[0], bytes[1]).toInt()

    init {
        characteristic = when (input) {
            Input.One -> BleCharacteristics.ReferenceInput.ONE
            Input.Two -> BleCharacteristics.ReferenceInput.TWO
            Input.Three -> BleCharacteristics.ReferenceInput.THREE
            Input.Four -> BleCharacteristics.ReferenceInput.FOUR
        }
    }

    override fun toString(): String {
        return ByteUtils.toString(bytes)
    }

    enum class Input {
        One,
        Two,
        Three,
        Four
    }

    companion object {
        fun moveUp(input: Input) = ReferenceInputCommand(input, byteArrayOf())
        fun moveDown(input: Input) = ReferenceInputCommand(input, byteArrayOf(0xFF.toByte(), 127))
        fun moveTo(input: Input, position: Float): ReferenceInputCommand {
            // Scales by 100 and truncates, so 1.5f becomes 150; values outside the short range
            // wrap when narrowed.
            val positionAsShort = (position * 100f).toInt().toShort()
            return ReferenceInputCommand(input, ByteUtils.shortToBytes(positionAsShort))
        }

        fun stop(input: Input) = ReferenceInputCommand(input, byteArrayOf())
    }
}
