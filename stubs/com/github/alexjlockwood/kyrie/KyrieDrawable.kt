// Stand-in for Kyrie (com.github.alexjlockwood.kyrie, not served here): hands on to AppCompat, which inflates vector and bitmap drawables alike.
package com.github.alexjlockwood.kyrie

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

class KyrieDrawable private constructor(drawable: Drawable) : DrawableWrapper(drawable) {
    companion object {
        @JvmStatic
        fun create(context: Context, @DrawableRes resId: Int): KyrieDrawable? =
            AppCompatResources.getDrawable(context, resId)?.let { KyrieDrawable(it) }
    }
}
