/*
 * Maps the one-byte band code in scan records to a frequency band.
 */
package com.oblario.sdk.wifi.models

/**
 * Access Point Frequency.
 */
enum class AccessPointFrequency(internal val code: Byte) {
    GHZ_2_4(0x00),
    GHZ_5(0x01)
}
