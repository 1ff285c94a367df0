package com.oblario.sdk.command

import java.nio.charset.Charset

/**
 * Commands for [BleServices.GENERIC_ACCESS] service.
 *
 * @property bytes are the bytes that will be sent to BLE device.
 * @property characteristic where the bytes will the sent to.
 */
class GenericAccessCommand private constructor(override val bytes: ByteArray, override val characteristic: BleCharacteristics.GenericAccess): BleCommand {

    companion object {
        /**
         * Set the BLE device name.
         *
         * @param deviceName new name of the device. Use system default charset to encode the string
         * to bytes.
         *
         * @return a new [GenericAccessCommand] object.
         */
        fun writeDeviceName(deviceName: String): GenericAccessCommand {
            // The bytes depend on the platform default charset, so the same name can encode
            // differently across runtimes. There is no length check, and an empty name gives an
            // empty payload.
            val bytes = deviceName.toByteArray(Charset.defaultCharset())

            return GenericAccessCommand(
                    bytes,
                    BleCharacteristics.GenericAccess.DEVICE_NAME
            )
        }
    }
}
