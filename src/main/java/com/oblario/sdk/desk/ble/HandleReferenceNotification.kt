/*
 * Queues a reference state update on the state actor; when deskStateUpdateActor is null, nothing
 * is sent.
 */
package com.oblario.sdk.desk.ble

internal suspend fun DeskBleConnection.handleReferenceNotification(bytes: ByteArray) {
    deskStateUpdateActor?.send(ReferenceStateUpdate(bytes))
}
