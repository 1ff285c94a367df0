/*
 * Pairs a desk's upper and lower limit positions, either of which may be null.
 */
package com.oblario.sdk.desk.models.dpi

data class DeskLimits(
    val upper: LimitPosition?,
    val lower: LimitPosition?
)
