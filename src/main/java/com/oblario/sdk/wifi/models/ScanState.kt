/*
 * Decodes a two-byte scan progress packet into a scan status and an internal count of access
 * points found.
 */
package com.oblario.sdk.wifi.models

/**
 * Scan State
 */
data class ScanState(
    val status: Status,
    internal val apCount: Int
) {

    /**
     * List of possible states for the [ScanState]
     */
    enum class Status(internal val code: Byte) {
        INCOMPLETE(0x00),
        RUNNING(0x01),
        COMPLETE(0x02)
    }

    companion object {
        internal fun parse(bytes: ByteArray): ScanState {

            // Failures here are not caught. A wrong size throws IllegalArgumentException, and an
            // unknown status throws NoSuchElementException.
            require(bytes.size == 2) { "Scan State expects 2 bytes" }

            val status = bytes[0].let { code ->
                Status.values().first { it.code == code }
            }

            val apCount = bytes[1].toInt()

            return ScanState(status, apCount)
        }
    }

}
