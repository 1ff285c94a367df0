// Stand-in for RxAndroidBle 3's RxBleClient (not served): scans for and connects to the simulated devices of sim.NearbyDevices.
package com.polidea.rxandroidble3

import android.bluetooth.BluetoothManager
import android.content.Context
import com.polidea.rxandroidble3.exceptions.BleScanException
import com.polidea.rxandroidble3.scan.ScanFilter
import com.polidea.rxandroidble3.scan.ScanResult
import com.polidea.rxandroidble3.scan.ScanSettings
import io.reactivex.rxjava3.core.Observable
import sim.NearbyDevices

class RxBleClient private constructor(context: Context) {

    private val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter

    fun getBleDevice(macAddress: String): RxBleDevice = RxBleDevice(requireNotNull(adapter).getRemoteDevice(macAddress))

    /**
     * Emits every nearby device that matches one of the filters (all of them when none is given) and keeps scanning until
     * disposed. A connected device has its one link and doesn't advertise.
     */
    fun scanBleDevices(scanSettings: ScanSettings, vararg scanFilters: ScanFilter): Observable<ScanResult> = Observable.defer {
        when {
            adapter == null -> Observable.error(BleScanException(BleScanException.BLUETOOTH_NOT_AVAILABLE))
            !adapter.isEnabled -> Observable.error(BleScanException(BleScanException.BLUETOOTH_DISABLED))
            else -> {
                log(3, "Scan started, mode ${scanSettings.scanMode}")
                Observable.fromIterable(NearbyDevices.all().filterNot { it.isConnected })
                    .filter { device -> scanFilters.isEmpty() || scanFilters.any { it.matches(device) } }
                    .map { ScanResult(getBleDevice(it.macAddress), it.scanRecord()) }
                    .concatWith(Observable.never())
            }
        }
    }

    companion object {
        private var logOptions = LogOptions.Builder().build()

        @JvmStatic
        fun create(context: Context): RxBleClient = RxBleClient(context.applicationContext ?: context)

        @JvmStatic
        fun updateLogOptions(logOptions: LogOptions) {
            this.logOptions = logOptions
        }

        internal fun log(level: Int, message: String) {
            logOptions.logger?.log(level, "RxBle", message)
        }
    }
}
