package com.oblario.sdk.desk.models.dpg

import com.oblario.sdk.util.get
import com.oblario.sdk.util.isBitSet

/**
 * The panel's answer to GET_CAPABILITIES: bits 0-2 of the first byte give the number of memory
 * positions, bit 0 of the second byte tells whether flexible seating is supported.
 */
data class DeskCapabilities(
    val memoryPositionCount: Int,
    val flexibleSeatingSupported: Boolean
) {
    internal companion object {
        fun decode(bytes: ByteArray): DeskCapabilities {
            require(bytes.isNotEmpty()) { "Capabilities expect at least 1 byte" }
            return DeskCapabilities(
                memoryPositionCount = bytes[0][0..2],
                flexibleSeatingSupported = bytes.getOrNull(1)?.isBitSet(0) ?: false
            )
        }
    }
}
