@file:JvmName("ViewExtensionsKt")

package com.oblario.bedcontrol.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import com.oblario.bedcontrol.App

/**
 * Convert dp into px using the app's display metrics
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, App.instance.resources.displayMetrics)

/**
 * Convert dp into px using the app's display metrics
 */
val Int.dp: Int
    get() = this.toFloat().dp.toInt()

/**
 * Resolves an attribute to retrieve a defined color from the currently applied theme
 */
fun Context.resolveColorAttribute(@AttrRes attr: Int): Int {
    val resolvedAttr = TypedValue()
    // Passing true follows references, so a color resource reference resolves to the color value
    // itself.
    this.theme.resolveAttribute(attr, resolvedAttr, true)
    return resolvedAttr.data
}
