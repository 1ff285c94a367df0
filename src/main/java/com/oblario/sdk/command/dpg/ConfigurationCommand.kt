package com.oblario.sdk.command.dpg

import com.oblario.sdk.command.BleCharacteristic
import com.oblario.sdk.command.BleCharacteristics
import com.oblario.sdk.command.BleCommand
import com.oblario.sdk.util.ByteUtils

/*
Each configuration command is written as a byte array:

Byte 0 – Start of Message - 7F
Byte 1 - Message Code
Byte 2 - R/W Control (Read/Write)
Bytes 3 .. n - parameters - with length depending on Command to be sent
 */
class ConfigurationCommand private constructor(
        val type: Type,
        val code: ConfigurationCode,
        extraBytes: ByteArray = byteArrayOf()
) : BleCommand {

    enum class Type(internal val byte: Byte) {
        READ(0),
        WRITE(0x80.toByte())
    }

    override val bytes = byteArrayOf(
            0x7F,
            code.byte,
            type.byte,
            *extraBytes
    )

    override val characteristic: BleCharacteristic = BleCharacteristics.Configuration.CONFIGURATION

    override fun toString(): String = ByteUtils.toString(bytes)

    companion object {
        fun readCommand(code: ConfigurationCode) = ConfigurationCommand(Type.READ, code)
        fun writeCommand(code: ConfigurationCode, data: ByteArray) =
                ConfigurationCommand(Type.WRITE, code, data)
        fun readWithParamCommand(code: ConfigurationCode, data: ByteArray) =
                ConfigurationCommand(Type.READ, code, data)
    }
}
