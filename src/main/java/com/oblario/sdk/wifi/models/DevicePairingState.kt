/*
 * Decodes a pairing packet. Its first byte selects the status and every remaining byte is read as
 * UTF-8 pairing code text. Empty input is logged and mapped to IDLE with an empty code instead of
 * throwing.
 */
package com.oblario.sdk.wifi.models

import okio.Buffer
import timber.log.Timber

/**
 * Device Pairing State
 */
data class DevicePairingState(
    val status: Status,
    val pairingCode: String
) {
    /**
     * List of possible pairing states.
     */
    enum class Status(internal val code: Byte) {
        IDLE(0x00),
        IN_PROGRESS(0x01),
        SUCCESSFUL(0x02),
        /**
         * 0x80 is outside the Byte range, so it is converted and stored as -128.
         */
        FAILED(0x80.toByte())
    }

    companion object {
        @ExperimentalStdlibApi
        internal fun parse(bytes: ByteArray): DevicePairingState {

            // This guard is needed because readByte on an empty buffer would throw.
            if (bytes.isEmpty()) {
                Timber.e("Invalid Pairing State Data: $bytes - Returning Defaults")
                return DevicePairingState(Status.IDLE, "")
            }

            val source = Buffer().write(bytes)
            val statusNr = source.readByte()
            val status = Status.values().first { it.code == statusNr }
            // There is no length prefix, so the code runs to the end of the packet and is empty
            // for a one-byte packet.
            val pairingCode = source.readUtf8()

            return DevicePairingState(status, pairingCode)
        }
    }
}
