// Stand-in for RxAndroidBle 3's ScanFilter (not served): matches a simulated device's advertisement.
package com.polidea.rxandroidble3.scan

import android.os.ParcelUuid
import sim.SimulatedDevice

class ScanFilter private constructor(
    private val serviceUuid: ParcelUuid?,
    private val manufacturerId: Int,
    private val manufacturerData: ByteArray?
) {
    /** A service UUID must be advertised; manufacturer data must start with the given bytes (any data under the id when empty). */
    internal fun matches(device: SimulatedDevice): Boolean {
        if (serviceUuid != null && serviceUuid.uuid !in device.advertisedServices) return false
        if (manufacturerData != null) {
            val data = device.manufacturerData[manufacturerId] ?: return false
            if (data.size < manufacturerData.size || manufacturerData.indices.any { data[it] != manufacturerData[it] }) return false
        }
        return true
    }

    class Builder {
        private var serviceUuid: ParcelUuid? = null
        private var manufacturerId = -1
        private var manufacturerData: ByteArray? = null

        fun setServiceUuid(serviceUuid: ParcelUuid?) = apply { this.serviceUuid = serviceUuid }

        fun setManufacturerData(manufacturerId: Int, manufacturerData: ByteArray?) = apply {
            this.manufacturerId = manufacturerId
            this.manufacturerData = manufacturerData
        }

        fun build() = ScanFilter(serviceUuid, manufacturerId, manufacturerData)
    }
}
