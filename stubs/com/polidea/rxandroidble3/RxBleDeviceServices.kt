// Stand-in for RxAndroidBle 3's RxBleDeviceServices (not served): the services a simulated device offers.
package com.polidea.rxandroidble3

import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble3.exceptions.BleServiceNotFoundException
import io.reactivex.rxjava3.core.Single
import java.util.UUID

class RxBleDeviceServices internal constructor(val bluetoothGattServices: List<BluetoothGattService>) {

    fun getService(serviceUuid: UUID): Single<BluetoothGattService> = Single.fromCallable {
        bluetoothGattServices.firstOrNull { it.uuid == serviceUuid } ?: throw BleServiceNotFoundException(serviceUuid)
    }
}
