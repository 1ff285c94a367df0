/*
 * Wraps a Float with ordering and arithmetic; toDmm scales by 100 and truncates toward zero, so
 * Cm(1.257f) gives Dmm(125).
 */
package com.oblario.bedcontrol.util

import kotlin.math.ceil
import kotlin.math.floor

@JvmInline
value class Cm(val value: Float) : Comparable<Cm> {

    override operator fun compareTo(other: Cm): Int = value.compareTo(other.value)

    fun toDmm() = Dmm((value * 100).toInt())
    fun ceil() = Cm(ceil(value))
    fun floor() = Cm(floor(value))

    operator fun plus(other: Cm) = Cm(value + other.value)
    operator fun minus(other: Cm) = Cm(value - other.value)
    operator fun div(other: Cm) = Cm(value / other.value)
}
