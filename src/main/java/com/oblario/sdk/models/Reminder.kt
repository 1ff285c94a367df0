/*
 * A pair of sit and stand reminder values, both defaulting to zero.
 */
package com.oblario.sdk.models

data class Reminder(
    val sit: Int = 0,
    val stand: Int = 0
)
