package com.oblario.sdk.recliner.models

import com.oblario.sdk.util.get
import com.oblario.sdk.util.isBitSet

/**
 * Represents battery status, power source, and connection state.
 */
data class BatteryState(
    val batteryPresent: Boolean,              // 1 bit
    val externalPowerConnected: Int,          // 2 bits (0-3)
    val externalWirelessPowerSource: Int,     // 2 bits (0-3)
    val chargeState: Int,                     // 3 bits (0-7)
    val chargeLevel: Int,                     // 2 bits (0-3)
    val chargeType: Int,                      // 3 bits (0-7)
    val establishConnection: Boolean,         // 1 bit
    val reserved: Int,                        // 2 bits
    val batteryLevel: Int                     // 8 bits
) {
    companion object {

        /**
         * Decodes battery data from a 3-byte array into BatteryState.
         * @param bytes Raw byte array from BLE.
         * @return BatteryState instance.
         */
        internal fun decode(bytes: ByteArray): BatteryState {
            // Exactly three bytes are accepted; any other length throws IllegalArgumentException
            // before an index is read.
            require(bytes.size == 3) { "Battery data are expected to be 24 bits long" }
            // First byte: presence flag at bit 0, then fields at bits 1-2, 3-4 and 5-7.
            val octetOne = bytes[0].toInt()
            // Second byte: fields at bits 0-1 and 2-4, a flag at bit 5, reserved bits 6-7.
            val octetTwo = bytes[1].toInt()

            // The third byte is taken whole as batteryLevel, with no bit slicing.
            return BatteryState(
                batteryPresent = bytes[0].isBitSet(0),
                externalPowerConnected = octetOne[1..2],
                externalWirelessPowerSource = octetOne[3..4],
                chargeState = octetOne[5..7],
                chargeLevel = octetTwo[0..1],
                chargeType = octetTwo[2..4],
                establishConnection = bytes[1].isBitSet(5),
                reserved = octetTwo[6..7],
                batteryLevel = bytes[2].toInt()
            )
        }

    }
}
