/*
 * Per-device connection lifecycle states: only Connected carries the connection, and Disconnected
 * may carry a cause.
 */
package com.oblario.sdk.connect

sealed class BleConnectionState {
    object Connecting : BleConnectionState()
    class Connected(val connection: BleConnection) : BleConnectionState()
    class Disconnected(val cause: Throwable? = null) : BleConnectionState()
}
