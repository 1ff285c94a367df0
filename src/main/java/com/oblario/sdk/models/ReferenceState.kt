/*
 * Unpacks a four-byte little-endian status word into extension, signed speed and four status flag
 * bits. Direction, movement and flag checks are derived from these fields. Any decoding error is
 * logged, and the all-zero default state is returned.
 */
package com.oblario.sdk.models

import com.oblario.sdk.bed.models.Direction
import com.oblario.sdk.util.get
import okio.Buffer
import timber.log.Timber

data class ReferenceState(val extension: Float = 0f, val speed: Float = 0f, internal val statusFlags: Int = 0b0000_0000) {
    /**
     * A speed of exactly zero gives a null direction, so isMoving is false.
     */
    val movingDirection = when {
        speed > 0f -> Direction.UP
        speed < 0f -> Direction.DOWN
        else -> null
    }
    val isMoving = movingDirection != null
    val isSls = statusFlags and 0b1 > 0
    val isEopUp = statusFlags and 0b10 > 0
    val isEopDown = statusFlags and 0b100 > 0
    val isPositionLost = statusFlags and 0b1000 > 0

    internal companion object {
        fun decode(bytes: ByteArray): ReferenceState {
            try {
                if (bytes.size != 4) {
                    throw IllegalArgumentException("Reference updates are expected to be 32 bits long")
                }
                val buffer = Buffer().apply {
                    write(bytes)
                }
                val rawBits = buffer.readIntLe()
                // The raw value is in hundredths, so 12345 becomes 123.45.
                val extension = rawBits[0..15] / 100f
                val statusFlags = rawBits[16..19]
                // shr is an arithmetic shift, so the sign of the top 12 bits is kept and speeds
                // can be negative.
                val stellSpeed = rawBits shr 20
                // The factor is 1/1024, so a raw 512 gives a speed of 0.5.
                val speed = stellSpeed * 0.0009765625f
                return ReferenceState(extension = extension, speed = speed, statusFlags = statusFlags)
            } catch (e: Exception) {
                Timber.e("Reference Error :: ${bytes.contentToString()} :: ${e.message}")
                return ReferenceState()
            }
        }
    }
}
