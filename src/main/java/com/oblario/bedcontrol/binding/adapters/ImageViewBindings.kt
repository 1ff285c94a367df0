/*
 * Sets an ImageView's image from a resource id, either directly or as a KyrieDrawable built from a
 * vector resource, and sets its tint from a colour resource.
 */
package com.oblario.bedcontrol.binding.adapters

import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.github.alexjlockwood.kyrie.KyrieDrawable

@BindingAdapter("resId")
fun ImageView.setImageFromResourceId(resId: Int) {
    setImageResource(resId)
}

@BindingAdapter("vector")
fun ImageView.setVector(resId: Int) {
    setImageDrawable(KyrieDrawable.create(context, resId))
}

@BindingAdapter("tintRes")
fun ImageView.setTintResource(@ColorRes colorRes: Int) {
    // A colorRes of 0 clears the tint instead of looking up a resource.
    imageTintList =
        if (colorRes == 0) null else ContextCompat.getColorStateList(context, colorRes)
}
