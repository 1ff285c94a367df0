/*
 * Decodes a connection packet laid out as a status code byte, then an SSID length byte, then that
 * many UTF-8 SSID bytes.
 */
package com.oblario.sdk.wifi.models

import okio.Buffer

/**
 * Current connection state
 */
data class ConnectionState(
    val status: Status,
    val ssid: String
) {

    /**
     * List of possible states for the [ConnectionState]
     */
    enum class Status(internal val code: Byte) {
        DISCONNECTED(0x00),
        CONNECTING(0x01),
        CONNECTED(0x02)
    }

    companion object {
        @ExperimentalStdlibApi
        internal fun parse(bytes: ByteArray): ConnectionState {
            val source = Buffer().write(bytes)
            // The status byte must match an entry, otherwise `first` throws
            // NoSuchElementException.
            val status = source.readByte().let { code ->
                Status.values().first { it.code == code }
            }

            val ssidLength = source.readByte()
            // The length is clamped to the bytes left, so a short packet yields a truncated SSID
            // rather than a read past the end.
            val ssid = source.readUtf8(ssidLength.toLong().coerceAtMost(source.size))
            return ConnectionState(status, ssid)
        }
    }
}
