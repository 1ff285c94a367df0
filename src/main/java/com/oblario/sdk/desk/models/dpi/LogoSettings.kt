/*
 * Decodes a six-byte record into logo timers: the first four bytes are skipped, and the last two
 * are read as one little-endian short whose upper three nibbles become the post-operation, wake
 * and boot timers.
 */
package com.oblario.sdk.desk.models.dpi

import com.oblario.sdk.util.get
import com.oblario.sdk.util.isBitSet
import kotlin.collections.contentToString
import okio.Buffer
import timber.log.Timber
import java.util.Arrays

data class LogoSettings(
  val segments: Int,
  val bootTimer: Int,
  val wakeTimer: Int,
  val postOperationTimer: Int,
) {
  companion object {
    internal fun decode(bytes: ByteArray): LogoSettings {
      Timber.e("Logo Settings :: ${Arrays.toString(bytes)}  :: ${bytes.toUByteArray().contentToString()}")
      // A record of any other length fails with IllegalArgumentException before any field is read.
      require(bytes.size == 6) {
        "Memory data are expected to be 16 bits long"
      }
      // Each read takes bytes from the front of this buffer, so the reads below follow the
      // record's byte order.
      val data = Buffer().write(bytes)
      // Ignore first 8 segment bits
      val segmentData = data.readByte()
      repeat(8) { segmentData.isBitSet(0) }
      // Ignore 3 empty bytes
      data.readByte()
      data.readByte()
      data.readByte()
      // Read timers from one little-endian short
      val timerData: Short = data.readShortLe()
      Timber.e("Timers: $timerData")
      // Bits 4..7
      val postOperation = timerData.get(4..7)
      // Bits 8..11
      val wake = timerData.get(8..11)
      // Bits 12..15
      val boot = timerData.get(12..15)
      return LogoSettings(
        69,
        boot,
        wake,
        postOperation
      )
    }
  }
}
