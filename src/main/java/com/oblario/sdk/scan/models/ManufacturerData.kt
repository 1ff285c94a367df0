/*
 * Extracts product information and a flags byte from the first manufacturer-specific entry of a
 * BLE scan result. parse walks that entry as a chain of records, each a one-byte length followed
 * by a two-byte little-endian type and a payload. It stores what it recognises in a mutable
 * ManufacturerData and returns it only if product information parsed. Later records overwrite
 * fields set by earlier ones, so a product flags record after product information replaces the
 * flags byte taken from it.
 */
package com.oblario.sdk.scan.models

import com.polidea.rxandroidble3.scan.ScanResult
import java.io.EOFException
import java.util.Arrays
import okio.Buffer
import timber.log.Timber

internal data class ManufacturerData(
    var productInformation: ProductInformation? = null,
    var productFlags: Byte? = null,
    var oldBondable: Boolean? = null
) {
    companion object {

        private const val OBLARIO_TYPE_PRODUCT_INFORMATION: Short = 0x9000.toShort()
        private const val OBLARIO_TYPE_PRODUCT_FLAGS: Short = 0x9010.toShort()

        public fun parse(result: ScanResult): ManufacturerData? {

            val data = ManufacturerData()
            val scanRecord = result.scanRecord

            val manufacturerSpecificData = scanRecord?.getManufacturerSpecificData()
            // Only the entry at index 0 is read; other manufacturer entries in the same scan
            // record are ignored.
            val bytes: ByteArray? = if (manufacturerSpecificData != null && manufacturerSpecificData.size() > 0) manufacturerSpecificData.valueAt(0) else null
            if (bytes == null) return null

            val buffer = Buffer().write(bytes)
            // A leading 0xffff short rejects the whole entry; peek reads it without consuming any
            // bytes.
            if (buffer.size >= 2 && buffer.peek().readShortLe() == 0xffff.toShort()) return null

            // Fewer than three bytes cannot hold a length and a type, so trailing bytes are
            // ignored.
            while (buffer.size >= 3) {
                val length = buffer.readByte().toInt() and 0xff
                val type = buffer.readShortLe()
                // The length counts the type bytes too, e.g. length 5 gives a 3-byte payload;
                // length 0 or 1 gives a negative payload.
                val payloadLength = length - 2L

                if (payloadLength < 0 || payloadLength > buffer.size) {
                    Timber.d("Invalid record length on found device :: Name: ${result.bleDevice.name} :: Address: ${result.bleDevice.macAddress} :: Data: ${Arrays.toString(bytes)} ::")
                    // Parsing stops here, but fields already filled are kept.
                    break
                }

                when (type) {
                    OBLARIO_TYPE_PRODUCT_INFORMATION -> {
                        val productInformationPayload = buffer.readByteArray(payloadLength)
                        val productInfo = try {
                            ProductInformation.parse(productInformationPayload)
                        } catch (e: IllegalStateException) {
                            // the productInformation value will just be null
                            null
                        } catch (e: IllegalArgumentException) {
                            // the productInformation value will just be null
                            null
                        }
                        data.productInformation = productInfo
                        // The first payload byte is kept as the flags byte even if
                        // ProductInformation.parse failed.
                        data.productFlags = productInformationPayload.getOrNull(0)
                    }

                    OBLARIO_TYPE_PRODUCT_FLAGS -> {
                        if (length != 3) {
                            // ProductFlags type is expected to be 1 byte
                            buffer.skip(payloadLength)
                            continue
                        }
                        data.productFlags = buffer.readByte()
                        // Records that the flags came from this record, which DeviceInformation
                        // uses to choose createOld.
                        data.oldBondable = true
                    }

                    else -> {
                        try {
                            buffer.skip(payloadLength)
                        } catch (e: EOFException) {
                            Timber.d("Hit EOF on found device :: Name: ${result.bleDevice.name} :: Address: ${result.bleDevice.macAddress} :: Data: ${Arrays.toString(bytes)} ::")
                            continue
                        }
                    }
                }
            }

            if (data.productInformation == null) {
                return null
            }

            return data
        }
    }
}
