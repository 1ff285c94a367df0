/*
 * Decodes a timer event notification and publishes it on _timerEvent without suspending, except
 * GET_TIMER1 notifications, which are not published.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.desk.models.dpi.TimerEventNotification

internal suspend fun DeskBleConnection.handleTimerEventNotification(bytes: ByteArray) {
    val notification = TimerEventNotification.decode(bytes)
    if (notification.notification != TimerEventNotification.Notification.GET_TIMER1) {
        _timerEvent.tryEmit(notification)
    }
}
