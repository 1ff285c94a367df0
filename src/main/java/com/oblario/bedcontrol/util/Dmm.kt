/*
 * Wraps an Int with ordering and addition; toCm divides by 100, so Dmm(125) gives Cm(1.25f).
 */
package com.oblario.bedcontrol.util

@JvmInline
value class Dmm(val value: Int) : Comparable<Dmm> {

    fun toCm() = Cm(value / 100f)

    override fun compareTo(other: Dmm): Int = value.compareTo(other.value)

    operator fun plus(other: Dmm) = Dmm(value + other.value)
    operator fun minus(other: Dmm) = Dmm(value - other.value)

    override fun toString(): String = value.toString()
}
