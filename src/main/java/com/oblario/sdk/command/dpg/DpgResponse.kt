/*
 * Reads byte 1 as a length and copies that many bytes, starting at index 2.
 */
package com.oblario.sdk.command.dpg

class DpgResponse(bytes: ByteArray) {
    private val dataLength = bytes[1]
    val data = bytes.copyOfRange(2, dataLength + 2)
}
