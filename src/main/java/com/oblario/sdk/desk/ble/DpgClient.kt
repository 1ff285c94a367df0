/*
 * Sends configuration commands over one BLE characteristic, one at a time, and treats the next
 * notification on that characteristic as each command's reply. init first subscribes to the
 * characteristic's notifications and forwards each packet into a shared flow. It then starts an
 * actor in the connection scope that takes queued requests in order. sendCommand queues a request
 * carrying a deferred and suspends until the actor completes it. init must return before
 * sendCommand is called, because the actor field is only assigned there.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.command.BleCharacteristics.Configuration
import com.oblario.sdk.command.dpg.ConfigurationCommand
import com.oblario.sdk.command.dpg.DpgResponse
import com.polidea.rxandroidble3.RxBleConnection
import java.util.Random
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

internal class DpgClient constructor(
    private val connection: RxBleConnection,
    private val connectionScope: CoroutineScope
) {
    /**
     * Assigned only in init; using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dpgCommandActor: SendChannel<DpgRequest>

    private val random = Random()
    /**
     * With no replay and no buffer, a notification that arrives while nothing is collecting is
     * dropped, so only a request that is waiting can see its reply.
     */
    private val notificationChannel: MutableSharedFlow<ByteArray> = MutableSharedFlow()

    suspend fun init() {
        subscribeDpgNotification()
        // Requests are written one at a time; each waits for the next notification as its response
        dpgCommandActor = connectionScope.actor {
            for (request in channel) {
                // The response is the first notification collected once the write is started.
                val response = async(start = CoroutineStart.UNDISPATCHED) { notificationChannel.first() }
                connection.writeCharacteristic(
                    Configuration.CONFIGURATION.uuid,
                    request.command.bytes
                ).await()
                request.deferredResponse.complete(response.await())
            }
        }
    }

    suspend fun sendCommand(command: ConfigurationCommand): ByteArray {
        val request = DpgRequest(command, CompletableDeferred())
        dpgCommandActor.send(request)

        // Suspends until the actor has written the command and received a notification, then wraps
        // those raw bytes in DpgResponse to get its data.
        return DpgResponse(request.deferredResponse.await()).data
    }

    // Suspends until the notification is set up, or fails with the setup error
    private suspend fun subscribeDpgNotification() {
        val notificationChannel = notificationChannel
        suspendCancellableCoroutine<Unit> { continuation ->
            connection.setupNotification(Configuration.CONFIGURATION.uuid)
                .asFlow()
                .onEach { notificationObservable ->
                    Timber.tag("BLE").d("START Notification - Characteristic Configuration")

                    // Lets init return as soon as notifications are set up; the empty lambda is
                    // the cancellation handler.
                    continuation.resume(Unit) {}

                    // Keeps this onEach step suspended, collecting packets for as long as the
                    // notification flow runs.
                    coroutineScope {
                        notificationObservable.asFlow().collect {
                            Timber.tag("BLE").d("EACH Notification - Characteristic Configuration - Bytes " + it.contentToString())

                            notificationChannel.emit(it)
                        }
                    }
                }
                .catch { error ->
                    if (continuation.isActive) {
                        // The isActive check skips errors that come after setup, when the
                        // continuation has already been resumed.
                        continuation.resumeWithException(error)
                    }
                }
                .launchIn(connectionScope)
        }
    }

    /**
     * The actor completes the deferred with the notification bytes that answer this command.
     */
    data class DpgRequest(
        val command: ConfigurationCommand,
        val deferredResponse: CompletableDeferred<ByteArray>,
    )
}
