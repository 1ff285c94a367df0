package com.oblario.sdk.scan

import com.oblario.sdk.models.device.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The legacy stack's scan calls: one LEGACY scan round at a time, its beds reported to a
 * [ScanCallback] as legacy [Device]s on the main thread.
 */
private var legacyScan: Job? = null

fun ScanManager.startScan(callback: ScanCallback, timeout: Long) {
    legacyScan?.cancel()
    legacyScan = CoroutineScope(Dispatchers.Main).launch {
        try {
            scan(ScanType.LEGACY, timeout).collect { callback.onDeviceFound(Device(it.first)) }
        } catch (e: ScanManager.BleScanException) {
            callback.onError(e.errorCode)
            return@launch
        }
        callback.onScanFinished()
    }
}

/**
 * Ends the running round without reporting it finished.
 */
fun ScanManager.stopScanning() {
    legacyScan?.cancel()
    legacyScan = null
}

fun ScanManager.finishScanning() = stopScanning()

fun ScanManager.reset() = stopScanning()
