/*
 * Scanning contract: scan emits found devices with parsed information, which may be null, until
 * the timeout (30 seconds by default), and fails with a BleScanException carrying an error code.
 */
package com.oblario.sdk.scan

import android.bluetooth.BluetoothDevice
import com.oblario.sdk.scan.models.DeviceInformation
import kotlinx.coroutines.flow.Flow

interface ScanManager {

    companion object {
        const val DEFAULT_SCAN_TIMEOUT = 30000L
    }

    fun scan(
        scanType: ScanType,
        timeout: Long = DEFAULT_SCAN_TIMEOUT
    ): Flow<Pair<BluetoothDevice, DeviceInformation?>>

    class BleScanException(val errorCode: Int) : RuntimeException()
}
