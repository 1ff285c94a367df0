/*
 * Extends the generic BLE connection with bed setup: init discovers services to classify the bed's
 * capabilities, publishes the device name, and subscribes to notifications only when those
 * capabilities report reference state updates. The overridden read keeps bedNameState current
 * whenever the name characteristic is read.
 */
package com.oblario.sdk.bed.ble

import com.oblario.sdk.bed.models.BedCapabilities
import com.oblario.sdk.bed.models.BedSection
import com.oblario.sdk.command.BleCharacteristic
import com.oblario.sdk.command.BleCharacteristics
import com.oblario.sdk.command.BleServices
import com.oblario.sdk.connect.BleConnection
import com.polidea.rxandroidble3.RxBleConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class BedBleConnection(
    rxConnection: RxBleConnection,
    connectionScope: CoroutineScope
) : BleConnection(rxConnection, connectionScope) {

    /**
     * Stays null until init has read the capabilities.
     */
    internal var capabilities: BedCapabilities? = null
        private set

    /**
     * Conflated, so it keeps only the latest name and hands it to each new subscriber.
     */
    internal val bedNameState: ConflatedBroadcastChannel<String> = ConflatedBroadcastChannel()

    internal suspend fun init() {
        val capabilities = readCapabilities()
        this.capabilities = capabilities
        bedNameState.send(String(read(BleCharacteristics.GenericAccess.DEVICE_NAME)))

        if (!capabilities.referenceStateUpdates) {
            return
        }

        setUpNotifications()
    }

    private suspend fun readCapabilities(): BedCapabilities {
        val services = discoverServices()

        if (services.none { it == BleServices.REFERENCE_OUTPUT.uuid }) {
            return BedCapabilities.STANDARD
        }

        val mask = read(BleCharacteristics.ReferenceOutput.MASK)

        // A first mask byte of 0 gives TD3 and any other value gives ADVANCED; an empty mask makes
        // first() throw NoSuchElementException.
        return if (mask.first().toInt() == 0) BedCapabilities.TD3 else BedCapabilities.ADVANCED
    }

    private suspend fun setUpNotifications() {
        // Subscribes each BedSection's characteristic one after another in enum order, then the
        // control error characteristic.
        flowOf(*BedSection.values())
            .map {
                subscribeNotification(it.characteristic)
            }
            .collect()

        subscribeNotification(BleCharacteristics.Control.ERROR)
    }

    override suspend fun read(characteristic: BleCharacteristic): ByteArray {
        val result = super.read(characteristic)

        when (characteristic) {
            BleCharacteristics.GenericAccess.DEVICE_NAME -> {
                bedNameState.send(String(result))
            }
        }

        return result
    }
}
