package com.oblario.sdk.recliner.models

import com.oblario.sdk.util.get
import com.oblario.sdk.util.isBitSet

/**
 * Holds memory position settings for various preset slots.
 * Each value is a [MemorySettingVal] indicating whether the memory is
 * not present, present, settable, or lacks an actuator.
 *
 * @property memoryOne                  Status of the first memory position slot.
 * @property memoryTwo                  Status of the second memory position slot.
 * @property memoryThree                Status of the third memory position slot.
 * @property memoryFour                 Status of the fourth memory position slot.
 * @property memoryFive                 Status of the fifth memory position slot.
 * @property memorySix                  Status of the sixth memory position slot.
 * @property home                       Status of the home position slot.
 * @property resetUp                    Status of the reset-up position slot.
 * @property customMemory               Status of custom memory feature.
 * @property positionNaming             Status of custom position naming feature.
 */
data class MemorySettings(
    val memoryOne: MemorySettingVal,
    val memoryTwo: MemorySettingVal,
    val memoryThree: MemorySettingVal,
    val memoryFour: MemorySettingVal,
    val memoryFive: MemorySettingVal,
    val memorySix: MemorySettingVal,
    val home: MemorySettingVal,
    val resetUp: MemorySettingVal,
    val customMemory: MemorySettingVal,
    val positionNaming: MemorySettingVal
) {
    companion object {
        /**
         * Decodes memory settings from a [ByteArray] into a [MemorySettings] object.
         *
         * Only the third and fourth bytes are read: the third holds four two-bit fields,
         * the fourth holds two two-bit fields followed by four single-bit flags.
         *
         * @param bytes A byte array with exactly 4 bytes.
         * @return Decoded [MemorySettings] instance.
         * @throws IllegalArgumentException if the input is not exactly 4 bytes.
         */
        internal fun decode(bytes: ByteArray): MemorySettings {
            // Exactly four bytes are required, otherwise IllegalArgumentException; the code
            // indexes up to bytes[3].
            require(bytes.size == 4) { "Memory data are expected to be 16 bits long" }

            // Bytes 0 and 1 are never read; octetOne and octetTwo are the third and fourth bytes.
            val octetOne = bytes[2].toInt()
            val octetTwo = bytes[3].toInt()

            // The four single-bit flags map 1 to PRESENT and 0 to NOT_PRESENT, so home, resetUp,
            // customMemory and positionNaming can never be SETTABLE or NO_ACTUATOR.
            return MemorySettings(
                memoryOne = MemorySettingVal.getByValue(octetOne[0..1]),
                memoryTwo = MemorySettingVal.getByValue(octetOne[2..3]),
                memoryThree = MemorySettingVal.getByValue(octetOne[4..5]),
                memoryFour = MemorySettingVal.getByValue(octetOne[6..7]),
                memoryFive = MemorySettingVal.getByValue(octetTwo[0..1]),
                memorySix = MemorySettingVal.getByValue(octetTwo[2..3]),
                home = MemorySettingVal.getByValue(if (bytes[3].isBitSet(4)) 1 else 0),
                resetUp = MemorySettingVal.getByValue(if (bytes[3].isBitSet(5)) 1 else 0),
                customMemory = MemorySettingVal.getByValue(if (bytes[3].isBitSet(6)) 1 else 0),
                positionNaming = MemorySettingVal.getByValue(if (bytes[3].isBitSet(7)) 1 else 0)
            )
        }
    }

    /**
     * Defines the possible states of a memory slot.
     *
     * @property int                        The underlying integer representation (0-3).
     */
    enum class MemorySettingVal(internal val int: Int) {
        /**
         * The int values 0-3 cover every value a two-bit field can hold; they must stay unique
         * because getByValue takes the first match.
         */
        NOT_PRESENT(0),
        PRESENT(1),
        SETTABLE(2),
        NO_ACTUATOR(3);

        /**
         * getByValue throws NoSuchElementException for any value outside 0-3, for example 4.
         */
        companion object {
            /**
             * Returns the corresponding [MemorySettingVal] from its integer value (0-3).
             *
             * @param value Integer representation of the state.
             * @return Matching [MemorySettingVal] enum.
             * @throws NoSuchElementException if the value doesn't match any entry.
             */
            fun getByValue(value: Int) = values().first { it.int == value }
        }
    }
}
