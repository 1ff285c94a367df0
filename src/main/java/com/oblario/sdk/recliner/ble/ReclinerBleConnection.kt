/*
 * Wraps a BLE connection for a recliner, publishing the device name to a conflated channel and
 * subscribing to its notifications. Call init first: it reads and publishes the name, then
 * subscribes to every ReclinerSection and DeviceReference characteristic plus error and battery.
 * Later device-name reads republish the name.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.command.BleCharacteristic
import com.oblario.sdk.command.BleCharacteristics
import com.oblario.sdk.connect.BleConnection
import com.oblario.sdk.recliner.models.DeviceReference
import com.oblario.sdk.recliner.models.ReclinerCapabilities
import com.oblario.sdk.recliner.models.ReclinerSection
import com.polidea.rxandroidble3.RxBleConnection

import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ReclinerBleConnection(
    rxConnection: RxBleConnection,
    connectionScope: CoroutineScope
) : BleConnection(rxConnection, connectionScope) {

    /**
     * Only this class can assign it; readers must handle null.
     */
    internal var capabilities: ReclinerCapabilities? = null
        private set

    /**
     * Conflated, so a subscriber receives only the most recent name, not each earlier one.
     */
    internal val reclinerNameState = ConflatedBroadcastChannel<String>()

    internal suspend fun init() {
        val deviceNameCharacteristic = BleCharacteristics.GenericAccess.DEVICE_NAME
        val deviceName = read(deviceNameCharacteristic).toString(Charsets.UTF_8)
        reclinerNameState.send(deviceName)

        // Subscriptions start only after the first name has been sent.
        setUpNotifications()
    }

    private suspend fun readCapabilities(): ReclinerCapabilities {
        TODO("Waiting for software to implement the interface in embedded")
    }

    private suspend fun setUpNotifications() {
        // collect() is the terminal step that makes map run, subscribing each section's
        // characteristic in enum order.
        flowOf(*ReclinerSection.values())
            .map {
                subscribeNotification(it.characteristic)
            }
            .collect()

        flowOf(*DeviceReference.values())
            .map {
                subscribeNotification(it.characteristic)
            }
            .collect()

        subscribeNotification(BleCharacteristics.Control.ERROR)
        subscribeNotification(BleCharacteristics.ReferenceOutput.BATTERY)

    }

    /**
     * Returns the bytes unchanged; only the device-name characteristic also decodes them as UTF-8
     * and sends the name.
     */
    override suspend fun read(characteristic: BleCharacteristic): ByteArray {
        val readData = super.read(characteristic)
        when (characteristic) {
            BleCharacteristics.GenericAccess.DEVICE_NAME -> reclinerNameState.send(
                readData.toString(Charsets.UTF_8)
            )
        }
        return readData
    }
}
