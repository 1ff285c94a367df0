// Stand-in for RxAndroidBle 3's exceptions (not served).
package com.polidea.rxandroidble3.exceptions

import java.util.UUID

open class BleException(message: String?) : RuntimeException(message)

class BleServiceNotFoundException(val serviceUUID: UUID) : BleException("BLE Service not found with uuid $serviceUUID")

class BleAlreadyConnectedException(macAddress: String) : BleException("Already connected to device with MAC address $macAddress")

class BleScanException(val reason: Int) : BleException("Scan failed, reason $reason") {
    /**
     * Fewer reason codes than RxAndroidBle, which also has BLUETOOTH_CANNOT_START and
     * UNKNOWN_ERROR_CODE.
     */
    companion object {
        const val BLUETOOTH_DISABLED = 1
        const val BLUETOOTH_NOT_AVAILABLE = 2
        const val SCAN_FAILED_ALREADY_STARTED = 5
        const val SCAN_FAILED_APPLICATION_REGISTRATION_FAILED = 6
        const val SCAN_FAILED_INTERNAL_ERROR = 7
        const val SCAN_FAILED_FEATURE_UNSUPPORTED = 8
        const val UNDOCUMENTED_SCAN_THROTTLE = Int.MAX_VALUE - 1
    }
}
