/*
 * Packs desk settings into one flag byte and unpacks them. Bits 0-1 hold the reminder level, bit 2
 * or bit 7 selects imperial or millimetre units, bits 3 and 4 together mark automatic drive, bit 5
 * marks wake and bit 6 marks light guide. Encoding emits seven bytes: the flag byte, then six
 * fixed bytes. Decoding accepts eleven bytes but reads only the first.
 */
package com.oblario.sdk.desk.models.dpi

import com.oblario.sdk.models.Units
import com.oblario.sdk.util.get
import com.oblario.sdk.util.isBitSet
import okio.Buffer

data class Settings(
  val activeReminder: Int,
  val units: Units,
  val automaticDriveEnabled: Boolean,
  internal val wakeEnabled: Boolean = false,
  val lightGuideEnabled: Boolean,
) {

  init {
    // The reminder must fit the two low flag bits, 0 to 3; any other value throws
    // IllegalArgumentException.
    require(activeReminder in 0 until 4)
  }

  internal fun encode(): ByteArray {

    val buffer = Buffer()

    val flags = run {

      var returnValue = 0

      // For example, reminder 2 with imperial units and light guide gives 2 or 4 or 64, which is
      // 70 (0b01000110).
      returnValue = returnValue or activeReminder

      if (units == Units.IMPERIAL_US) returnValue = returnValue or (1 shl 2)
      if (automaticDriveEnabled) returnValue = returnValue or (0b00011000)
      if (wakeEnabled) returnValue = returnValue or (1 shl 5)
      if (lightGuideEnabled) returnValue = returnValue or (1 shl 6)
      if (units == Units.METRIC_MM) returnValue = returnValue or (1 shl 7)

      return@run returnValue
    }

    buffer.writeByte(flags)
    repeat(6) { buffer.writeByte(it + 1) } // Trailing bytes with values 1 through 6

    return buffer.readByteArray()
  }

  companion object {
    internal fun decode(bytes: ByteArray): Settings {
      require(bytes.size == 11) {
        "Expected 11 bytes, but found ${bytes.size}"
      }

      val data = Buffer().write(bytes)

      val flags = data.readByte()

      val activeReminder = flags.get(0..1)
      // Bit 2 is checked first, so a byte with both bits 2 and 7 set decodes as IMPERIAL_US; with
      // neither bit set, the units are METRIC.
      val units = when {
        flags.isBitSet(2) -> Units.IMPERIAL_US
        flags.isBitSet(7) -> Units.METRIC_MM
        else -> Units.METRIC
      }

      // Both bits must be set; a single one reads as disabled.
      val automaticDriveEnabled = flags.isBitSet(3) && flags.isBitSet(4)
      val wakeEnabled = flags.isBitSet(5)
      val lightGuideEnabled = flags.isBitSet(6)

      return Settings(
        activeReminder = activeReminder,
        units = units,
        automaticDriveEnabled = automaticDriveEnabled,
        wakeEnabled = wakeEnabled,
        lightGuideEnabled = lightGuideEnabled
      )
    }
  }
}
