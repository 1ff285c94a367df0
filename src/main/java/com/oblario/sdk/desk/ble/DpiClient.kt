/*
 * Sends configuration commands over a BLE timer-event characteristic one at a time and matches
 * each with the next notification. init first sets up notifications, which emit their bytes into a
 * shared flow, then starts an actor that works through queued requests. sendCommand queues a
 * request and wraps the reply bytes in DpgResponse. init must finish before sendCommand is called.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.command.BleCharacteristics
import com.oblario.sdk.command.dpg.ConfigurationCommand
import com.oblario.sdk.command.dpg.DpgResponse
import com.polidea.rxandroidble3.RxBleConnection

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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

@Deprecated(message = "not needed")
class DpiClient constructor(
  internal val connection: RxBleConnection,
  private val connectionScope: CoroutineScope
) {

  data class DpiRequest(
    val command: ConfigurationCommand,
    val deferredResponse: CompletableDeferred<ByteArray>
  )

  /**
   * Set only by init, so calling sendCommand before init throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var commandActor: SendChannel<DpiRequest>

  /**
   * This flow has no replay, so notifications that arrive while no request is waiting are lost.
   */
  internal val notificationChannel = MutableSharedFlow<ByteArray>()

  suspend fun init() {
    subscribeTimerNotification()
    commandActor = connectionScope.actor {
      for (request in channel) {
        // Starting undispatched subscribes first() before the write, so a reply that arrives right
        // after the write is still caught.
        val response = async(start = CoroutineStart.UNDISPATCHED) { notificationChannel.first() }
        connection.writeCharacteristic(
          BleCharacteristics.Timer.TIMER_EVENT.uuid,
          request.command.bytes
        )
            .await()
        // The loop awaits this reply before it takes the next request, so only one command is ever
        // in flight.
        request.deferredResponse.complete(response.await())
      }
    }
  }

  suspend fun sendCommand(command: ConfigurationCommand): ByteArray {
    val request = DpiRequest(command, CompletableDeferred())
    commandActor.send(request)
    return DpgResponse(request.deferredResponse.await()).data
  }

  // Resumes once the notification is set up, or fails if setting it up fails.
  private suspend fun subscribeTimerNotification() = suspendCancellableCoroutine<Unit> { continuation ->
    notificationChannel.run {
      connection.setupNotification(BleCharacteristics.Timer.TIMER_EVENT.uuid)
          .asFlow()
          .onEach {
            Timber.tag("BLE").d("START Notification - Characteristic EventTimer")
            // The outer flow emits once the notification is set up, which lets init return.
            continuation.resume(Unit) {}
            // coroutineScope keeps onEach suspended while the inner byte stream is being
            // collected.
            coroutineScope {
              it.asFlow()
                  .collect {
                    Timber.tag("BLE").d("EACH Notification - Characteristic EventTimer - Bytes ${it.contentToString()}")
                    emit(it)
                  }
            }
          }
          .catch { error ->
            if (continuation.isActive) {
              continuation.resumeWithException(error)
            }
          }
          .launchIn(connectionScope)
    }
  }
}
