/*
 * Turns a notification frame into a notification kind plus an optional error code. decode reads
 * the first byte: 0x80–0x83 mean timers 1–4 elapsed, 0xA0–0xA3 mean their actions are done, and
 * 0xFF means error. Any other value becomes GET_TIMER1. A second byte is read only for ERROR
 * frames, and it is turned into a NotificationError.
 */
package com.oblario.sdk.desk.models.dpi

data class TimerEventNotification(
    val notification: Notification,
    val error: NotificationError?,
) {
    enum class Notification {
        GET_TIMER1,
        EVT_TIMER1_ELAPSED,
        EVT_TIMER2_ELAPSED,
        EVT_TIMER3_ELAPSED,
        EVT_TIMER4_ELAPSED,
        EVT_TIMER1_ACT_DONE,
        EVT_TIMER2_ACT_DONE,
        EVT_TIMER3_ACT_DONE,
        EVT_TIMER4_ACT_DONE,
        ERROR
    }

    enum class NotificationError {
        UNSUPPORTED_EVENT_ACTION_TYPE,
        ILLEGAL_LENGTH,
        ILLEGAL_EVENT_ACTION_TYPE
    }

    companion object {
        internal fun decode(bytes: ByteArray): TimerEventNotification {
            // Empty input returns ERROR with a null error instead of throwing.
            val empty = bytes.isEmpty()
            val notification: TimerEventNotification

            if (!empty) {

                val data = bytes.clone()

                val id = decodeNotification(data[0])
                // A one-byte 0xFF frame makes data[1] throw ArrayIndexOutOfBoundsException.
                val error = if (id == Notification.ERROR) decodeError(data[1]) else null
                notification = TimerEventNotification(id, error)
            } else {
                notification = TimerEventNotification(Notification.ERROR, null)
            }
            return notification
        }

        /**
         * Going through toUByte makes a byte such as 0x80 compare as 128 rather than -128.
         */
        private fun decodeNotification(byte: Byte): Notification = when (byte.toUByte().toUInt()) {

            0x80u -> Notification.EVT_TIMER1_ELAPSED

            0x81u -> Notification.EVT_TIMER2_ELAPSED

            0x82u -> Notification.EVT_TIMER3_ELAPSED

            0x83u -> Notification.EVT_TIMER4_ELAPSED

            0xA0u -> Notification.EVT_TIMER1_ACT_DONE

            0xA1u -> Notification.EVT_TIMER2_ACT_DONE

            0xA2u -> Notification.EVT_TIMER3_ACT_DONE

            0xA3u -> Notification.EVT_TIMER4_ACT_DONE

            0xFFu -> Notification.ERROR

            else -> Notification.GET_TIMER1
        }

        /**
         * Only codes 1–3 are known. Any other code throws IllegalStateException, and decode passes
         * that exception on.
         */
        private fun decodeError(errorByte: Byte): NotificationError = when (errorByte.toUByte().toUInt()) {
            0x1u -> NotificationError.UNSUPPORTED_EVENT_ACTION_TYPE
            0x2u -> NotificationError.ILLEGAL_LENGTH
            0x3u -> NotificationError.ILLEGAL_EVENT_ACTION_TYPE

            else -> throw IllegalStateException("Notification Error Id Not Supported")
        }
    }
}
