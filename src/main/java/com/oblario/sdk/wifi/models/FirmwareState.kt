/*
 * Decodes a two-byte firmware update packet into a status and progress. It falls back to IDLE with
 * zero progress when the length is wrong or the status code is unknown.
 */
package com.oblario.sdk.wifi.models

import timber.log.Timber

/**
 * Firmware State
 */
data class FirmwareState(
    val status: Status,
    val progress: Int
) {

    /**
     * List of possible states for the [FirmwareState]
     */
    enum class Status(internal val code: Byte) {
        IDLE(0x00),
        SEARCHING(0x01),
        DOWNLOADING(0x02),
        INSTALLING(0x03),
        COMPLETED(0x04),
        REBOOTING(0x05)
    }

    companion object {
        internal fun parse(bytes: ByteArray) = try {
            require(bytes.size == 2) { "Firmware State expects 2 bytes" }
            val status = Status.values().first { it.code == bytes[0] }
            // This is a signed byte, so values above 127 come out negative; for example, 0x96
            // gives -106.
            val progress = bytes[1].toInt()
            FirmwareState(status, progress)
        } catch(e: Exception) {
            Timber.e("error reading firmware status :: returning defaults")
            FirmwareState(Status.IDLE, 0)
        }
    }
}
