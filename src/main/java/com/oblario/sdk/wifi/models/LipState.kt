/*
 * Maps a one-byte lip connection code to a state. `parse` logs and returns DISCONNECTED for input
 * that is not exactly one byte or that holds an unknown code.
 */
package com.oblario.sdk.wifi.models

import timber.log.Timber

/**
 * States of Lip
 */
enum class LipState(internal val code: Byte) {
    DISCONNECTED(0x00),
    CONNECTING(0x01),
    CONNECTED(0x02);

    companion object {
        internal fun parse(bytes: ByteArray) = try {
            if(bytes.size != 1) throw IllegalArgumentException("Lip State expected 1 bytes, is ${bytes.size}")
            LipState.values().first { it.code == bytes[0] }
        } catch (e: Exception) {
            Timber.e("LipState error ${bytes.contentToString()} :: ${e.message}")
            DISCONNECTED
        }
    }
}
