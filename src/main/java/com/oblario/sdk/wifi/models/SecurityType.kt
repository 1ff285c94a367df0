/*
 * Maps the one-byte security code in each scan record to an authentication type.
 */
package com.oblario.sdk.wifi.models

/**
 * Security Types for [AccessPoint]
 */
enum class SecurityType(internal val code: Byte) {
    UNKNOWN(0x00),
    OPEN(0x01),
    WEP(0x02),
    WPA_PSK(0x03),
    WPA2_PSK(0x04),
    WPA_WPA2_PSK(0x05),
    WPA2_ENTERPRISE(0x06)
}
