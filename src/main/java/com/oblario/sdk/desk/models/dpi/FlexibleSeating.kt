package com.oblario.sdk.desk.models.dpi

import okio.Buffer

data class FlexibleSeating(
    val timerInMinutes: Int
) {

    companion object {

        // The device reports the timer in units of ten minutes
        internal fun decode(bytes: ByteArray): FlexibleSeating {
            val buffer = Buffer().write(bytes)
            // Only the first byte is used, e.g. 3 gives 30 minutes. Empty input throws.
            val timerInMinutes = buffer.readByte().toInt() * 10

            return FlexibleSeating(
                timerInMinutes = timerInMinutes
            )
        }

    }

}
