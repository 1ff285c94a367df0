/*
 * Wraps an RxAndroidBle connection so that GATT reads, writes, service discovery and notifications
 * can be used from coroutines. Each characteristic gets one cached StateFlow that starts as an
 * empty array. Subclasses call subscribeNotification to fill it, and callers observe it through
 * notification. The notification pipeline is launched in the supplied connection scope, so it
 * keeps running after the subscribing call returns and stops when that scope is cancelled.
 */
package com.oblario.sdk.connect

import android.bluetooth.BluetoothGattService
import com.oblario.sdk.command.BleCharacteristic
import com.oblario.sdk.command.BleCommand
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.RxBleConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resumeWithException

abstract class BleConnection(
    protected val rxConnection: RxBleConnection,
    private val connectionScope: CoroutineScope
) {
    /**
     * Keyed by characteristic, so each characteristic has a single flow shared by its subscriber
     * and all of its observers.
     */
    private val notificationFlow =
        ConcurrentHashMap<BleCharacteristic, MutableStateFlow<ByteArray>>()

    private fun notificationFlow(characteristic: BleCharacteristic): MutableStateFlow<ByteArray> {
        // The concurrent map's getOrPut returns the stored instance when one exists, so an
        // observer that gets the flow before subscription still sees later values.
        return notificationFlow.getOrPut(characteristic) {
            MutableStateFlow(ByteArray(0))
        }
    }

    /**
     * A collector first receives the current value, which stays an empty array until the first
     * non-empty notification or start read.
     */
    open fun notification(characteristic: BleCharacteristic): Flow<ByteArray> =
        notificationFlow(characteristic)

    // Suspends until the notification is set up, then keeps forwarding non-empty values in connectionScope.
    protected suspend fun subscribeNotification(
        characteristic: BleCharacteristic,
        readOnStart: Boolean = true
    ) {
        val nFlow = notificationFlow(characteristic)
        // The caller resumes when the notification is set up, or fails with the setup or stream
        // error if it has not resumed yet.
        suspendCancellableCoroutine<Unit> { continuation ->
            rxConnection.setupNotification(characteristic.uuid, NotificationSetupMode.DEFAULT)
                .asFlow()
                .onEach { observable ->
                    Timber.tag("BLE").v("START Notification - Characteristic ${characteristic.uuid}")
                    // Resumes before any value arrives; collection goes on in connectionScope.
                    continuation.resume(Unit) {}
                    coroutineScope {
                        observable
                            .asFlow()
                            .onStart {
                                if (readOnStart) {
                                    // The current value passes through the same non-empty filter,
                                    // so observers need not wait for the first change.
                                    emit(read(characteristic))
                                }
                            }
                            .collect { bytes ->
                                Timber.tag("BLE")
                                    .v("EACH Notification - Characteristic ${characteristic.uuid} - Bytes ${bytes.contentToString()}")
                                // Only non-empty payloads are stored, so an empty value means
                                // nothing has arrived yet. Arrays compare by identity, so repeated
                                // equal contents still reach collectors.
                                if (bytes.isNotEmpty()) {
                                    nFlow.value = bytes
                                }
                            }
                    }
                }
                .catch { e ->
                    if (continuation.isActive) continuation.resumeWithException(e)
                }
                .launchIn(connectionScope)
        }
    }

    /**
     * Suspends until discovery completes and maps each discovered service to its UUID.
     */
    suspend fun discoverServices(): List<UUID> =
        rxConnection.discoverServices()
            .await()
            .bluetoothGattServices
            .map(BluetoothGattService::getUuid)

    open suspend fun read(characteristic: BleCharacteristic): ByteArray {
        Timber.tag("BLE").v("START Read - Characteristic ${characteristic.uuid}")
        val bytes = rxConnection.readCharacteristic(characteristic.uuid)
            .await()
        Timber.tag("BLE")
            .v("FINISH Read - Characteristic ${characteristic.uuid} - Bytes ${bytes.contentToString()}")
        return bytes
    }

    /**
     * Returns the bytes the write operation reports back.
     */
    open suspend fun write(command: BleCommand): ByteArray {
        Timber.tag("BLE")
            .v("START Write - Characteristic ${command.characteristic.uuid} - Bytes  ${command.bytes.contentToString()}")
        val bytes =
            rxConnection.writeCharacteristic(command.characteristic.uuid, command.bytes).await()
        Timber.tag("BLE")
            .v("FINISH Write - Characteristic ${command.characteristic.uuid} - Bytes ${bytes.contentToString()}")
        return bytes
    }

}
