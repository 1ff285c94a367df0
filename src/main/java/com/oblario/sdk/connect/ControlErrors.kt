@file:JvmName("ControlErrors")

package com.oblario.sdk.connect

/**
 * The legacy GATT client's access to [ControlError.decode]: an ERROR value holds an error when its
 * code byte is set.
 */
fun hasError(raw: ByteArray?): Boolean = raw != null && raw.size >= 3 && raw[2] != 0.toByte()

fun parse(raw: ByteArray): ControlError? = ControlError.decode(raw)
