package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.TimerEventNotification

/**
 * Decodes a timer event notification and emits it, unless it is a GET_TIMER1 notification.
 */
internal fun DpiBleConnection.handleTimerEventNotification(bytes: ByteArray) {
    // Any exception from decode propagates from here, even for GET_TIMER1 payloads.
    TimerEventNotification.decode(bytes).also {
        if (it.notification != TimerEventNotification.Notification.GET_TIMER1) {
            _timerEvent.tryEmit(it)
        }
    }
}
