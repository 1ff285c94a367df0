/*
 * Queues a ReferenceStateUpdate to the connection's state actor, skipped when absent.
 */
package com.oblario.sdk.desk.ble.dpi

internal suspend fun sendReferenceNotification(connection: DpiBleConnection, bytes: ByteArray) {
        connection.deskStateUpdateActor?.send(ReferenceStateUpdate(bytes))
}
