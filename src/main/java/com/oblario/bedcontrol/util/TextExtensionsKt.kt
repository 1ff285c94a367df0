/*
 * Returns an immutable copy of any character sequence, underlined from its first character to its
 * last.
 */
@file:JvmName("TextExtensionsKt")

package com.oblario.bedcontrol.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan

fun CharSequence.underlined(): CharSequence {
    val spannable = SpannableStringBuilder()
    val underlined = UnderlineSpan()
    // This is always 0 because the builder starts empty. Empty input therefore gets a zero-length
    // span.
    val start = spannable.length
    spannable.append(this)
    spannable.setSpan(underlined, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(spannable)
}
