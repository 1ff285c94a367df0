/*
 * Packs desk settings into bytes and unpacks them. The layout is one flag byte holding the active
 * reminder and five option bits, then a sit byte and a stand byte for each of three reminders.
 * encode writes seven bytes. decode requires eleven: the same layout plus four trailing bytes.
 * decode rebuilds the object through the constructor.
 */
package com.oblario.sdk.desk.models.dpg

import com.oblario.sdk.models.Reminder
import com.oblario.sdk.models.Units
import com.oblario.sdk.util.get
import com.oblario.sdk.util.isBitSet
import okio.Buffer

data class Settings(
    val activeReminder: Int,
    val units: Units,
    val automaticDriveUpEnabled: Boolean,
    val automaticDriveDownEnabled: Boolean,
    internal val wakeEnabled: Boolean = false,
    val lightGuideEnabled: Boolean,
    val reminderOne: Reminder,
    val reminderTwo: Reminder,
    val reminderThree: Reminder,
) {

    init {
        // Limiting the value to 0..3 keeps it within bits 0-1, so it cannot spill into the option
        // bits ORed on top in encode.
        if (activeReminder !in 0..3) {
            throw IllegalArgumentException("Failed requirement.")
        }
    }

    internal fun encode(): ByteArray {
        val bufferedSink = Buffer()
        // Bits 0-1 hold the active reminder, the upper bits hold the flags
        var flags = activeReminder
        // Each unit has its own bit: IMPERIAL_US sets 0x04, METRIC_MM sets 0x80, and any other
        // unit sets neither. For example, reminder 2, imperial and drive up give 2 or 0x04 or 0x08
        // = 0x0E.
        if (units == Units.IMPERIAL_US) flags = flags or 0x04
        if (automaticDriveUpEnabled) flags = flags or 0x08
        if (automaticDriveDownEnabled) flags = flags or 0x10
        if (wakeEnabled) flags = flags or 0x20
        if (lightGuideEnabled) flags = flags or 0x40
        if (units == Units.METRIC_MM) flags = flags or 0x80
        // writeByte keeps only the low eight bits of its Int argument, so the flags and each sit
        // and stand value must fit in a byte.
        bufferedSink.writeByte(flags)
        bufferedSink.writeByte(reminderOne.sit)
        bufferedSink.writeByte(reminderOne.stand)
        bufferedSink.writeByte(reminderTwo.sit)
        bufferedSink.writeByte(reminderTwo.stand)
        bufferedSink.writeByte(reminderThree.sit)
        bufferedSink.writeByte(reminderThree.stand)
        return bufferedSink.readByteArray()
    }

    internal companion object {

        internal fun decode(bytes: ByteArray): Settings {
            // Any length other than eleven is rejected before parsing, so the reads below never
            // run short.
            if (bytes.size != SIZE) {
                throw IllegalArgumentException("Expected $SIZE bytes, but found ${bytes.size}")
            }

            val bufferedSource = Buffer().write(bytes)
            val flags = bufferedSource.readByte()
            val activeReminder = flags[0..1]
            // The imperial check runs first and wins over the METRIC_MM check; when neither
            // matches, units fall back to METRIC.
            val units = when {
                flags.isBitSet(0x02) -> Units.IMPERIAL_US
                flags.isBitSet(0x07) -> Units.METRIC_MM
                else -> Units.METRIC
            }
            val automaticDriveUpEnabled = flags.isBitSet(0x03)
            val automaticDriveDownEnabled = flags.isBitSet(0x04)
            val wakeEnabled = flags.isBitSet(0x05)
            val lightGuideEnabled = flags.isBitSet(0x06)
            val reminderOne = Reminder(
                sit = bufferedSource.readByte().toInt(),
                stand = bufferedSource.readByte().toInt(),
            )
            val reminderTwo = Reminder(
                sit = bufferedSource.readByte().toInt(),
                stand = bufferedSource.readByte().toInt(),
            )
            val reminderThree = Reminder(
                sit = bufferedSource.readByte().toInt(),
                stand = bufferedSource.readByte().toInt(),
            )
            // The trailing four bytes are read but not used
            bufferedSource.readIntLe()

            // Building through the constructor reruns the init range check on the decoded reminder
            // value.
            return Settings(
                activeReminder = activeReminder,
                units = units,
                automaticDriveUpEnabled = automaticDriveUpEnabled,
                automaticDriveDownEnabled = automaticDriveDownEnabled,
                wakeEnabled = wakeEnabled,
                lightGuideEnabled = lightGuideEnabled,
                reminderOne = reminderOne,
                reminderTwo = reminderTwo,
                reminderThree = reminderThree,
            )
        }

        /**
         * One flag byte, six reminder bytes and four trailing bytes.
         */
        private const val SIZE = 11
    }
}
