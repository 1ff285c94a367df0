/*
 * Names four timer channels, plus UNKNOWN for any other value.
 */
package com.oblario.sdk.desk.models.dpi

enum class TimerTrigger {
    CHANNEL_1,
    CHANNEL_2,
    CHANNEL_3,
    CHANNEL_4,
    UNKNOWN
}
