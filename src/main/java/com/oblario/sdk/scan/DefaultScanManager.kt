/*
 * Scans for BLE devices through RxAndroidBle and exposes the results as a coroutine Flow of each
 * device paired with its parsed manufacturer information. The scan type picks the filter, and
 * repeats are dropped per address and payload. The scan ends after the timeout, and failures are
 * logged, then rethrown with framework-style error codes.
 */
package com.oblario.sdk.scan

import android.bluetooth.BluetoothDevice
import android.os.ParcelUuid
import com.oblario.sdk.command.BleServices
import com.oblario.sdk.scan.models.DeviceInformation
import com.oblario.sdk.scan.models.ManufacturerData
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.exceptions.BleScanException
import com.polidea.rxandroidble3.scan.ScanFilter
import com.polidea.rxandroidble3.scan.ScanSettings
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber
import java.io.EOFException
import java.util.concurrent.TimeUnit

internal class DefaultScanManager(private val bleClient: RxBleClient) : ScanManager {

    companion object {
        /**
         * Manufacturer ID that the DEFAULT scan filter matches on.
         */
        private const val OBLARIO_MANUFACTURER_ID = 0xA4
        private val OBLARIO_MANUFACTURER_DATA = byteArrayOf(0x05, 0x00, 0x90.toByte(), 0x28, 0x02, 0x06)
    }

    /**
     * Balanced scan mode, shared by every scan this manager starts.
     */
    private val scanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
        .build()

    override fun scan(
        scanType: ScanType,
        timeout: Long
    ): Flow<Pair<BluetoothDevice, DeviceInformation?>> {
        // The distinct key is the address plus the contents of the first manufacturer data block,
        // or "null" when there is none. Seen keys are kept for the whole scan, so a device whose
        // block goes [1,2], then [1,3], then [1,2] emits only twice. The timer completes the
        // stream after timeout milliseconds. BUFFER holds every result while the Flow collector is
        // slow.
        return bleClient.scanBleDevices(scanSettings, getScanFilter(scanType))
            // a device counts as new again when its first manufacturer data block changes
            .distinct { "${it.bleDevice.bluetoothDevice.address}${it.scanRecord?.manufacturerSpecificData?.takeIf { it.size() > 0 }?.valueAt(0)?.contentToString()}" }
            .takeUntil(Observable.timer(timeout, TimeUnit.MILLISECONDS))
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .map { it.bleDevice.bluetoothDevice to DeviceInformation.create(ManufacturerData.parse(it)) }
            .catch { cause ->
                val errorCode = (cause as? BleScanException).toFrameworkErrorCode()
                // Errors that are not library scan exceptions get code 0 and a null description.
                val description = (cause as? BleScanException)?.getDescription()

                Timber.e("Scan Error :: ${cause.message} :: $errorCode :: $description")
                Timber.e("Scan Error ::: $cause :: ${cause.stackTraceToString()}")
                // An EOFException ends the flow normally instead of failing the collector.
                if (cause is EOFException) {
                    return@catch
                }
                // Any other failure reaches the collector as the SDK's own exception carrying the
                // mapped code.
                throw ScanManager.BleScanException(errorCode)
            }
    }

    /**
     * LEGACY matches devices advertising the control service UUID, and DEFAULT matches on the
     * manufacturer ID.
     */
    private fun getScanFilter(type: ScanType): ScanFilter {
        return when (type) {
            ScanType.LEGACY -> ScanFilter.Builder()
                .setServiceUuid(ParcelUuid(BleServices.CONTROL.uuid))
                .build()
            ScanType.DEFAULT -> ScanFilter.Builder()
                .setManufacturerData(OBLARIO_MANUFACTURER_ID, byteArrayOf())
                .build()
        }
    }

}
