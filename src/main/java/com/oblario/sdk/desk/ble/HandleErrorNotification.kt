/*
 * Queues an error update on the state actor; when deskStateUpdateActor is null, nothing is sent.
 */
package com.oblario.sdk.desk.ble

internal suspend fun DeskBleConnection.handleErrorNotification(bytes: ByteArray) {
    deskStateUpdateActor?.send(ErrorStateUpdate(bytes))
}
