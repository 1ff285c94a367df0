/*
 * Converts a stored memory position to and from bytes: an index byte, a type byte, a reference
 * bitmask byte, then one two-byte hundredths value per enabled reference. Decoding matches
 * DeviceReference entries, in declaration order, against the mask bits from most significant down,
 * and encoding appends values in the same map order.
 */
package com.oblario.sdk.desk.models.dpi

import com.oblario.sdk.recliner.models.DeviceReference
import com.oblario.sdk.util.reverseBytes
import com.oblario.sdk.util.toInt
import okio.Buffer
import java.nio.ByteBuffer
import kotlin.math.absoluteValue

data class MemoryPosition(
  val index: Int,
  val type: Int,
  val referenceMask: Map<DeviceReference, Boolean>,
  val extensions: Map<DeviceReference, Float>
) {

  companion object {
    internal fun decode(bytes: ByteArray): MemoryPosition? = try {
      val data = Buffer().write(bytes)
      val index = data.readByte().toInt()
      val type = data.readByte().toInt()
      // readByte is signed, so a byte such as 0xA0 becomes a negative Int; takeLast(8) keeps only
      // its low eight binary digits, here 10100000.
      val mask = data.readByte().toInt()
      // Zero-padded 8-bit binary representation of the mask
      val binaryMask = String.format("%8s", Integer.toBinaryString(mask))
        .replace(' ', '0')
        .takeLast(8)
      val referenceMask = emptyMap<DeviceReference, Boolean>().toMutableMap()
      // String position 0 is the highest bit, so with 10100000 the first and third references are
      // enabled.
      DeviceReference.values().forEachIndexed { position, reference ->
        referenceMask[reference] = Character.getNumericValue(binaryMask[position]) == 1
      }

      val extensions = referenceMask.map { (reference, enabled) ->
        val extension = if (enabled) {
          // The extension is read in hundredths, so a raw value of 150 becomes 1.5.
          reference to (data.readShortLe().toFloat() / 100)
        } else {
          null
        }
        extension
      }.filterNotNull().toMap()

      // A mask with no enabled reference, like any exception raised while reading, makes decode
      // return null.
      if (!referenceMask.containsValue(true)) throw IllegalStateException("Memory index not available")

      MemoryPosition(index, type, referenceMask, extensions)
    } catch (e: Exception) {
      null
    }
  }

  internal fun encode(): ByteArray {
    val byteArray = listOf(
      index.toByte(),
      type.toByte(),
      if (referenceMask.isNotEmpty()) referenceMask.toInt().toByte() else 0.toByte()
    ).toByteArray()

    // Only enabled references that have an extension add two bytes each. The sign is dropped, and
    // the value is scaled by 100 and truncated by toInt, so 1.509 is written as 150.
    return referenceMask.filter { it.value }
      .mapNotNull { extensions[it.key]?.absoluteValue?.times(100) }
      .map { it.toInt().toShort().reverseBytes() }
      .map { ByteBuffer.allocate(2).putShort(it).array() }
      .map { it.copyOf() }
      .fold(byteArray) { acc, bytes -> acc + bytes }
  }
}
