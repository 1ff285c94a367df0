/*
 * Holds desk usage counters for activations and sit/stand changes. decode logs the raw payload as
 * unsigned bytes and throws IllegalArgumentException for any length other than seven.
 */
package com.oblario.sdk.models

import timber.log.Timber

data class DeskInfoCounters(
    val activations: Int,
    val sitStands: Int
) {
    companion object {
        fun decode(bytes: ByteArray): DeskInfoCounters {
            Timber.e("DeskInfo: ${bytes.toUByteArray().contentToString()}")
            if (bytes.size != 7) {
                throw IllegalArgumentException("Desk Statistic size expected to be 7")
            }

            return DeskInfoCounters(
                activations = 1,
                sitStands = 1
            )
        }
    }
}
