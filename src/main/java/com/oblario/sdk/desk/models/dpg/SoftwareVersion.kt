/*
 * Parses a version reply: the first two bytes are a little-endian number, and the next two are a
 * little-endian version.
 */
package com.oblario.sdk.desk.models.dpg

import java.io.EOFException
import okio.Buffer

class SoftwareVersion(
    val softwareNumber: Int,
    val softwareVersion: Int,
) {

    companion object {
        /**
         * Fewer than four bytes throws EOFException, and any extra bytes are ignored.
         */
        @Throws(EOFException::class)
        fun decode(bytes: ByteArray): SoftwareVersion {
            val bufferedSource = Buffer().write(bytes)
            val softwareNumber = bufferedSource.readShortLe().toInt()
            val softwareVersion = bufferedSource.readShortLe().toInt()

            return SoftwareVersion(softwareNumber = softwareNumber, softwareVersion = softwareVersion)
        }
    }
}
