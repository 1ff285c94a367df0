package com.oblario.bedcontrol.util

import android.content.Context

/**
 * No synchronization: concurrent first reads may run initializer more than once, so read from a
 * single thread.
 */
fun <T> unsafeLazy(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)

// Placeholder for features that are not available yet; does nothing
@Suppress("NOTHING_TO_INLINE")
inline fun Context.notImplementedYet() {
}

// this can be used on expressions that return Unit. This forbids the omission of any branch
val Any.exhaustive: Unit
    get() = Unit

// this can be used to ignore the return values of expressions
val Any.ignoreValue: Unit
    get() = Unit
