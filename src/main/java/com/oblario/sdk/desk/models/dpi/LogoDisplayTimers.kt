package com.oblario.sdk.desk.models.dpi

data class LogoDisplayTimers(
    val boot: Int,
    val wake: Int,
    val postOperation: Int
) {

    companion object {

        // The payload is not parsed; fixed timers are returned
        internal fun decode(bytes: ByteArray): LogoDisplayTimers {
            // Every timer is 1 whatever the input, even for an empty array.
            return LogoDisplayTimers(1, 1, 1)
        }

    }
}
