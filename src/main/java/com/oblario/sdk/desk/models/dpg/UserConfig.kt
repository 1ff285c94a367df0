/*
 * Converts a user mode and an optional UUID to and from bytes. The layout is one mode byte, then
 * two little-endian longs holding the UUID, most significant half first.
 */
package com.oblario.sdk.desk.models.dpg

import com.oblario.sdk.models.UserMode
import java.util.UUID
import okio.Buffer

data class UserConfig(
    val userMode: UserMode,
    val id: UUID? = null,
) {

    /**
     * Without an id this is the single mode byte; with one it is seventeen bytes.
     */
    internal fun encode(): ByteArray = Buffer()
        .writeByte(userMode.code)
        .also {
            if (id != null) {
                it.writeLongLe(id.mostSignificantBits)
                it.writeLongLe(id.leastSignificantBits)
            }
        }
        .readByteArray()

    internal companion object {

        internal fun decode(bytes: ByteArray): UserConfig {
            if (bytes.isEmpty()) {
                // Empty input yields an unlocked config with a fresh random id, so each call on
                // empty bytes returns a different id.
                return UserConfig(
                    userMode = UserMode.UNLOCKED,
                    id = UUID.randomUUID(),
                )
            }

            if (bytes.size != SIZE) {
                throw IllegalArgumentException("Expected $SIZE bytes, but found ${bytes.size}")
            }

            val bufferedSource = Buffer().write(bytes)
            // Bytes 0 to 2 map to the three modes; any other byte throws IllegalStateException.
            val userMode = when (bufferedSource.readByte()) {
                0x00.toByte() -> UserMode.UNLOCKED
                0x01.toByte() -> UserMode.OWNER
                0x02.toByte() -> UserMode.GUEST
                else -> error("Unknown lock status code")
            }
            // Arguments are evaluated left to right, so the first long read becomes the most
            // significant bits, mirroring encode.
            val id = UUID(bufferedSource.readLongLe(), bufferedSource.readLongLe())

            return UserConfig(
                userMode = userMode,
                id = id,
            )
        }

        private const val SIZE = 17
    }
}
