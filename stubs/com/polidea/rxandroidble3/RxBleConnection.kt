// Stand-in for RxAndroidBle 3's RxBleConnection (not served): GATT operations go to the simulated device.
package com.polidea.rxandroidble3

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble3.exceptions.BleException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import sim.SimulatedDevice
import java.util.UUID

class RxBleConnection internal constructor(private val device: SimulatedDevice) {

    fun discoverServices(): Single<RxBleDeviceServices> = Single.fromCallable {
        RxBleDeviceServices(device.services.map { (serviceUuid, characteristics) ->
            BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                characteristics.forEach { addCharacteristic(BluetoothGattCharacteristic(it, 0, 0)) }
            }
        })
    }

    fun readCharacteristic(characteristicUuid: UUID): Single<ByteArray> =
        gatt(characteristicUuid) { device.read(characteristicUuid) }

    /** Emits the bytes written. */
    fun writeCharacteristic(characteristicUuid: UUID, data: ByteArray): Single<ByteArray> =
        gatt(characteristicUuid) { device.write(characteristicUuid, data.copyOf()); data }

    fun setupNotification(characteristicUuid: UUID): Observable<Observable<ByteArray>> =
        setupNotification(characteristicUuid, NotificationSetupMode.DEFAULT)

    /** Emits one Observable of the notified values once notifications are on. */
    fun setupNotification(characteristicUuid: UUID, setupMode: NotificationSetupMode): Observable<Observable<ByteArray>> =
        gatt(characteristicUuid) { device.notifications(characteristicUuid) }
            .toObservable()
            .concatWith(Observable.never())

    private fun <T : Any> gatt(characteristicUuid: UUID, operation: () -> T): Single<T> = Single.fromCallable {
        // Both failures are a plain BleException here, whereas RxAndroidBle reports a lost link
        // with BleDisconnectedException and a missing characteristic with
        // BleCharacteristicNotFoundException.
        if (!device.isConnected) throw BleException("Disconnected from ${device.macAddress}")
        if (device.services.values.none { characteristicUuid in it }) throw BleException("No characteristic $characteristicUuid")
        operation()
    }
}
