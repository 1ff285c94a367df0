/*
 * Converts between nullable values and Option, where null maps to None and anything else to Some.
 */
@file:JvmName("OptionKt")

package com.oblario.bedcontrol.util

import com.oblario.bedcontrol.util.Option.None
import com.oblario.bedcontrol.util.Option.Some

fun <T: Any> T?.asOption() = if (this == null) None
else Some(this)

fun <T: Any> Option<T>.asNullable() = when(this) {
    None -> null
    is Some -> t
}
