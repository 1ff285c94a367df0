/*
 * Static helpers that convert a dp integer to pixels using the given resources' display metrics,
 * and that report whether the default locale lays text out right to left.
 */
package com.oblario.bedcontrol.util

import android.content.res.Resources
import android.util.LayoutDirection
import android.util.TypedValue
import androidx.core.text.TextUtilsCompat
import java.util.Locale

class ViewUtils {
    companion object {
        /**
         * For example, 16 at a density of 2.0 gives 32.0f.
         */
        fun intToDP(resources: Resources, value: Int): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)
        }

        fun isRTL(): Boolean {
            return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL
        }
    }
}
