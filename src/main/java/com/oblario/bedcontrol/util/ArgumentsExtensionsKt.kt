/*
 * Provides lazy property delegates that read a fragment's arguments Bundle on first access,
 * without thread-safety locking. The required variants throw an IllegalStateException when the
 * Bundle or key is absent, while the nullable variants yield null instead.
 */
package com.oblario.bedcontrol.util

import android.os.Parcelable
import androidx.fragment.app.Fragment

fun Fragment.intExtra(key: String) = unsafeLazy {
    // getInt returns 0 for a missing key, so the get(key) != null check tells an absent key apart
    // from a stored zero; a key mapped to null also counts as missing.
    arguments
        ?.run { getInt(key).takeIf { get(key) != null } }
        ?: errorWithMissingArgument(key)
}

fun Fragment.nullableIntExtra(key: String) = unsafeLazy {
    arguments?.run { getInt(key).takeIf { get(key) != null } }
}

fun Fragment.booleanExtra(key: String) = unsafeLazy {
    arguments
        ?.run { getBoolean(key).takeIf { get(key) != null } }
        ?: errorWithMissingArgument(key)
}

fun Fragment.nullableBooleanExtra(key: String) = unsafeLazy {
    arguments?.run { getBoolean(key).takeIf { get(key) != null } }
}

fun Fragment.stringExtra(key: String) = unsafeLazy {
    arguments?.getString(key) ?: errorWithMissingArgument(key)
}

fun Fragment.nullableStringExtra(key: String) = unsafeLazy {
    arguments?.getString(key)
}

inline fun <reified T : Parcelable> Fragment.parcelableExtra(key: String) = unsafeLazy {
    arguments
        ?.run { getParcelable<T>(key) }
        ?: errorWithMissingArgument(key)
}

inline fun <reified T : Parcelable> Fragment.nullableParcelableExtra(key: String) = unsafeLazy {
    arguments?.getParcelable<T>(key)
}

inline fun <reified T : Enum<T>> Fragment.enumExtra(key: String) = unsafeLazy {
    arguments
        ?.getSerializable(key)
        ?.let {
            // A value that is present but of another type fails with a message listing the enum's
            // constants, not with the missing-argument error.
            it as? T
                ?: error("The required argument {$key} had the wrong type. Expected one of [${enumValues<T>().joinToString()}]")
        }
        ?: errorWithMissingArgument(key)
}

inline fun <reified T : Enum<T>> Fragment.nullableEnumExtra(key: String) = unsafeLazy {
    arguments?.getSerializable(key) as? T
}

fun errorWithMissingArgument(key: String): Nothing {
    error("The required argument {$key} was not provided")
}
