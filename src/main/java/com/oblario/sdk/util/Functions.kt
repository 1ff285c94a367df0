/*
 * Shared helpers: passing one value to every listener in a list, range containment, waiting for a
 * BLE connection attempt to settle, packing boolean flags into an integer, version-aware
 * Parcelable lookup and byte swapping of a Short.
 */
package com.oblario.sdk.util

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.oblario.sdk.connect.BleConnectionResult
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.recliner.models.DeviceReference

import kotlin.ranges.IntRange

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Listeners run in iteration order, and a throwing listener stops the remaining ones.
 */
internal fun <T> Iterable<(T) -> Unit>.invokeAll(param: T) {
    forEach { it.invoke(param) }
}

/**
 * True when the given range lies inside this one. For example, 2..4 is inside 0..7, but 5..9 is
 * not.
 */
internal operator fun IntRange.contains(range: IntRange): Boolean {
    return range.first >= first && range.last <= last
}

/**
 * Suspends until the flow holds Connected or Disconnected. A StateFlow emits its current value
 * first, so this returns at once if the state is already final.
 */
internal suspend fun StateFlow<BleConnectionState>.awaitConnectionResult(): BleConnectionResult {
    val finalState = this.filter {
        it is BleConnectionState.Connected || it is BleConnectionState.Disconnected
    }.first()
    check(finalState != BleConnectionState.Connecting) { "" }
    return when (finalState) {
        is BleConnectionState.Connected -> BleConnectionResult.Success
        is BleConnectionState.Disconnected -> BleConnectionResult.Failure(finalState.cause)
        else -> throw NoWhenBranchMatchedException()
    }
}

// Reads the values as binary digits, the first entry being the most significant bit
fun Map<DeviceReference, Boolean>.toInt() =
    values.fold("") { acc, value -> acc + if (value) "1" else "0" }.toInt(2)

/**
 * On API 33 and later the typed lookup is used. Older versions use the untyped call, and the safe
 * cast yields null when the stored value has another type.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

/**
 * Swaps the high and low bytes, so 0x1234 becomes 0x3412.
 */
fun Short.reverseBytes(): Short {
    val i: Int = toInt()
    return (i and 0xFF00 shr 8 or (i and 0x00FF shl 8)).toShort()
}
