package com.oblario.sdk.command

/**
 * All commands sent to [BleCharacteristics.Lip.PAIRING_CONTROL].
 */
class LipPairingControlCommand private constructor(
    override val bytes: ByteArray
) : BleCommand {

    /**
     * Both pairing commands use this one characteristic. Only the leading op code byte differs.
     */
    override val characteristic: BleCharacteristic
        get() = BleCharacteristics.Lip.PAIRING_CONTROL

    companion object {
        /**
         * Send a key to LIP to request a pairing code.
         *
         * @param key used to generate the pairing code. Encoded as UTF-8, at most 256 bytes.
         * @return a new [LipPairingControlCommand] object.
         */
        fun requestPairingCode(key: String): LipPairingControlCommand {
            // Kotlin's toByteArray() without a charset encodes as UTF-8. The limit therefore
            // counts bytes, not characters: 100 three-byte characters make 300 bytes and are
            // rejected.
            val keyBytes = key.toByteArray()
            // With the op code byte added, the payload is at most 257 bytes. An empty key is
            // accepted and sends just [0x01].
            require(keyBytes.size <= 256) { "Key too long (>256 bytes)" }
            // op code 0x01 = requestPairingCode, the key bytes...
            return LipPairingControlCommand(byteArrayOf(0x01) + keyBytes)
        }

        /**
         * Cancels the pairing currently in-progress.
         *
         * @return a new [LipPairingControlCommand] object.
         */
        fun cancelPairingCode(): LipPairingControlCommand {
            // op code 0x00 = cancelPairingCode
            return LipPairingControlCommand(byteArrayOf(0x00))
        }
    }
}
