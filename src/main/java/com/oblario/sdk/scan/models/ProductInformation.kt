/*
 * Decodes a three-byte payload into a product segment and a product type, throwing for any other
 * size or for unknown codes. ManufacturerData.parse catches those failures and treats them as no
 * product information.
 */
package com.oblario.sdk.scan.models

import com.oblario.sdk.scan.models.ProductSegment.HOMELINE
import com.oblario.sdk.scan.models.ProductType.DESK
import com.oblario.sdk.scan.models.ProductType.DPI
import com.oblario.sdk.scan.models.ProductType.RECLINER
import com.oblario.sdk.scan.models.ProductType.WIFI2LIN
import java.io.EOFException
import okio.Buffer

internal data class ProductInformation(
    val productSegment: ProductSegment,
    val productType: ProductType
) {
    companion object {
        @Throws(EOFException::class)
        fun parse(bytes: ByteArray): ProductInformation {
            val buffer = Buffer().write(bytes)

            require(bytes.size == 3) { "The ProductInformation type expects 3 bytes" }

            val firstByte = buffer.readByte()
            // Only the high nibble selects the segment, e.g. 0x25 shr 4 is 2, giving HOMELINE; a
            // byte of 0x80 or above sign-extends to a negative value and fails.
            val segment = when (firstByte.toInt() shr 4) {
                0x2 -> HOMELINE
                else -> error("Unknown product segment")
            }

            // Bytes 1 and 2 are read little-endian, so [0x01, 0x02] becomes 0x0201 and maps to
            // WIFI2LIN.
            val productType = when (buffer.readShortLe().toInt()) {
                0x0001 -> WIFI2LIN
                0x0101 -> WIFI2LIN
                0x0201 -> WIFI2LIN
                0x0002 -> DESK
                0x0602 -> DPI
                0x0004 -> RECLINER
                0x0104 -> RECLINER
                0x0204 -> RECLINER
                else -> error("Unknown product type")
            }

            return ProductInformation(productSegment = segment, productType = productType)
        }
    }
}
