/*
 * Turns parsed advertisement data into a typed device description that carries a pairing-mode
 * flag. The companion's create reads the product information, picks a subclass by segment and
 * type, and passes the product flags byte to that subclass's factory. The factory derives
 * isInPairingMode from one bit of that byte, and any input that matches no branch yields null.
 */
package com.oblario.sdk.scan.models

import com.oblario.sdk.util.isBitSet

sealed class DeviceInformation {
    /**
     * The constructor is private, so instances come only from create or createOld, which differ
     * only in the bit index they test.
     */
    class WifiModule private constructor(val isInPairingMode: Boolean) : DeviceInformation() {
        companion object {
            fun create(flags: Byte?): WifiModule {
                // A null flags byte means not in pairing mode; otherwise the result is what
                // isBitSet reports for index 3.
                return WifiModule(isInPairingMode = flags != null && flags.isBitSet(3))
            }

            fun createOld(flags: Byte?): WifiModule {
                return WifiModule(isInPairingMode = flags != null && flags.isBitSet(0))
            }
        }
    }

    class Recliner private constructor(val isInPairingMode: Boolean) : DeviceInformation() {
        companion object {
            fun create(flags: Byte?): Recliner {
                return Recliner(isInPairingMode = flags != null && flags.isBitSet(3))
            }
        }
    }

    class Dpi private constructor(val isInPairingMode: Boolean) : DeviceInformation() {
        companion object {
            fun create(flags: Byte?): Dpi {
                return Dpi(isInPairingMode = flags != null && flags.isBitSet(3))
            }
        }
    }

    companion object {
        /**
         * Returns null for null input, missing product information, a DESK product, or a WIFI2LIN
         * product whose oldBondable is false.
         */
        internal fun create(manufacturerData: ManufacturerData?): DeviceInformation? {
            if (manufacturerData == null) return null

            val productInformation = manufacturerData.productInformation ?: return null

            // Wifi module without the old product flags record
            if (productInformation.productSegment == ProductSegment.HOMELINE
                && productInformation.productType == ProductType.WIFI2LIN
                && manufacturerData.oldBondable == null
            ) {
                // When built by ManufacturerData.parse, oldBondable is null only if no product
                // flags record was read, so the flags byte here is the first product information
                // byte.
                return WifiModule.create(manufacturerData.productFlags)
            }

            // Wifi module with the old product flags record
            if (productInformation.productSegment == ProductSegment.HOMELINE
                && productInformation.productType == ProductType.WIFI2LIN
                && manufacturerData.oldBondable == true
            ) {
                // Flags from the one-byte product flags record are tested at index 0 instead of 3.
                return WifiModule.createOld(manufacturerData.productFlags)
            }

            if (productInformation.productSegment == ProductSegment.HOMELINE
                && productInformation.productType == ProductType.RECLINER
            ) {
                return Recliner.create(manufacturerData.productFlags)
            }

            if (productInformation.productSegment == ProductSegment.HOMELINE
                && productInformation.productType == ProductType.DPI
            ) {
                return Dpi.create(manufacturerData.productFlags)
            }

            return null
        }
    }
}
