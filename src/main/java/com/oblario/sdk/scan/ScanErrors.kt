package com.oblario.sdk.scan

import android.bluetooth.le.ScanCallback
import android.os.Build
import com.polidea.rxandroidble3.exceptions.BleScanException

/**
 * Oblario api does not use error code produced by Android BLE stack, therefore we provide error codes that are
 * compliant with Android BLE stack.
 */
internal fun BleScanException?.toFrameworkErrorCode(): Int {
    // A null receiver means the failure did not come from the library scan, so 0 is reported.
    if (this == null) return 0

    /*
     * Current version of RX ANDROID BLE library translates error code internally and we are left with  codes
     * that are not compliant with android [ScanCallback] error codes.
     *
     * Errors that are not documented, therefore undefined in any way
     */

    return when (reason) {
        BleScanException.SCAN_FAILED_ALREADY_STARTED -> ScanCallback.SCAN_FAILED_ALREADY_STARTED
        BleScanException.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED
        BleScanException.SCAN_FAILED_INTERNAL_ERROR -> ScanCallback.SCAN_FAILED_INTERNAL_ERROR
        BleScanException.SCAN_FAILED_FEATURE_UNSUPPORTED -> ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED
        // The framework throttle constant is used only on API 33 and above. Below that, and for
        // every unlisted reason, the library's own reason passes through, so callers may see codes
        // outside the framework range.
        BleScanException.UNDOCUMENTED_SCAN_THROTTLE -> if (Build.VERSION.SDK_INT >= 33) ScanCallback.SCAN_FAILED_SCANNING_TOO_FREQUENTLY else reason
        else -> reason
    }
}

/**
 * Looks up raw reason values. Any reason not listed gives "Unknown error".
 */
internal fun BleScanException.getDescription(): String {
    return when (reason) {
        0 -> "Bluetooth cannot start"
        1 -> "Bluetooth disabled"
        2 -> "Bluetooth not available"
        3 -> "Location Permission missing"
        4 -> "Location Services disabled"
        5 -> "Scan failed because it has already started"
        6 -> "Scan failed because application registration failed"
        7 -> "Scan failed because of an internal error"
        8 -> "Scan failed because feature unsupported"
        9 -> "Scan failed because out of hardware resources"
        Int.MAX_VALUE - 1 -> "Undocumented scan throttle"
        else -> "Unknown error"
    }
}
