/*
 * Converts density-independent pixel values to physical pixels using the display metrics of a
 * View's or a Context's resources. The Int overloads route through the Float versions.
 */
package com.oblario.ui.commons

import android.content.Context
import android.util.TypedValue
import android.view.View

fun View.dp(value: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}

fun View.dp(value: Int): Int {
    // toInt truncates toward zero, so 1 dp at density 2.625 gives 2, not 3.
    return dp(value.toFloat()).toInt()
}

fun Context.dp(value: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}

fun Context.dp(value: Int): Int {
    return dp(value.toFloat()).toInt()
}
