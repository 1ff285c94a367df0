/*
 * Queues a ControlErrorUpdate to the connection's state actor, skipped when absent.
 */
package com.oblario.sdk.desk.ble.dpi

internal suspend fun sendErrorNotification(connection: DpiBleConnection, bytes: ByteArray) {
        connection.deskStateUpdateActor?.send(ControlErrorUpdate(bytes))
}
