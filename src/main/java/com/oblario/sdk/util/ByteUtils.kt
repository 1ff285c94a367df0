/*
 * Bit-level helpers: testing and setting single bits, reading a bit field out of a Byte, Short or
 * Int as a right-aligned Int, and hex-encoding byte arrays. Bit ranges are checked with the
 * IntRange containment operator from this package.
 */
package com.oblario.sdk.util

import kotlin.ranges.IntRange

internal fun Byte.isBitSet(index: Int): Boolean {
    require(index in 0..7)
    return (toInt() and (1 shl index)) != 0
}

/**
 * The field is shifted down to bit 0 and masked to its width. For example, 0b1011_0100 with range
 * 2..4 gives 0b101, which is 5.
 */
internal operator fun Byte.get(bitRange: IntRange): Int {
    require(bitRange in 0..7)
    return toInt().shr(bitRange.first) and (-1 shl (bitRange.last - bitRange.first + 1)).inv()
}


internal operator fun Short.get(bitRange: IntRange): Int {
    require(bitRange in 0..15)
    return toInt().shr(bitRange.first) and (-1 shl (bitRange.last - bitRange.first + 1)).inv()
}


internal operator fun Int.get(bitRange: IntRange): Int {
    require(bitRange in 0..31)
    return shr(bitRange.first) and (-1 shl (bitRange.last - bitRange.first + 1)).inv()
}

/**
 * Each byte becomes two lowercase hex digits, so [0x0A, -1] becomes "0aff".
 */
internal fun ByteArray.toHex(): String {
    return joinToString("") { String.format("%02x", it) }
}

internal fun Byte.setBit(index: Int) = (toInt() or (1 shl index)).toByte()
