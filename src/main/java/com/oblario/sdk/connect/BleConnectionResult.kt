/*
 * Outcome of a connection attempt: a singleton success, or a failure with an optional cause.
 */
package com.oblario.sdk.connect

sealed class BleConnectionResult {
    object Success : BleConnectionResult()
    class Failure(val cause: Throwable?) : BleConnectionResult()
}
