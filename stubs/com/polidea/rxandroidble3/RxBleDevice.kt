// Stand-in for RxAndroidBle 3's RxBleDevice (not served): a connection to a simulated device of sim.NearbyDevices lasts while subscribed.
package com.polidea.rxandroidble3

import android.bluetooth.BluetoothDevice
import com.polidea.rxandroidble3.exceptions.BleAlreadyConnectedException
import com.polidea.rxandroidble3.exceptions.BleException
import io.reactivex.rxjava3.core.Observable
import sim.NearbyDevices

class RxBleDevice internal constructor(val bluetoothDevice: BluetoothDevice) {

    val macAddress: String get() = bluetoothDevice.address

    val name: String? get() = NearbyDevices.find(macAddress)?.name

    /** Emits one connection; it ends with an error when the device goes out of range or is already connected. */
    fun establishConnection(autoConnect: Boolean): Observable<RxBleConnection> = Observable.create { emitter ->
        val device = NearbyDevices.find(macAddress)
        when {
            device == null -> emitter.onError(BleException("Device $macAddress is not in range"))
            !device.connect() -> emitter.onError(BleAlreadyConnectedException(macAddress))
            else -> {
                RxBleClient.log(3, "Connected to $macAddress")
                val lost = device.disconnections().subscribe { emitter.tryOnError(BleException("Disconnected from $macAddress")) }
                emitter.setCancellable {
                    lost.dispose()
                    device.disconnect()
                    RxBleClient.log(3, "Disconnected from $macAddress")
                }
                emitter.onNext(RxBleConnection(device))
            }
        }
    }

    override fun toString() = "RxBleDevice{$macAddress}"
}
