/*
 * Adds a null-tolerant check of whether a ControlError's code is any of the up or down overload
 * codes for channels one to six.
 */
@file:JvmName("SdkExtensionsKt")

package com.oblario.bedcontrol.util

import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.connect.ControlError.ErrorCodes.*

fun ControlError?.isOverload() = when(this?.code) {
    // A null receiver gives a null code, which falls to else and yields false.
    CHANNEL_ONE_OVERLOAD_UP,
    CHANNEL_ONE_OVERLOAD_DOWN,
    CHANNEL_TWO_OVERLOAD_UP,
    CHANNEL_TWO_OVERLOAD_DOWN,
    CHANNEL_THREE_OVERLOAD_UP,
    CHANNEL_THREE_OVERLOAD_DOWN,
    CHANNEL_FOUR_OVERLOAD_UP,
    CHANNEL_FOUR_OVERLOAD_DOWN,
    CHANNEL_FIVE_OVERLOAD_UP,
    CHANNEL_FIVE_OVERLOAD_DOWN,
    CHANNEL_SIX_OVERLOAD_UP,
    CHANNEL_SIX_OVERLOAD_DOWN -> true
    else -> false
}
