/*
 * Sets a TextView to a bold or normal style and tints its compound drawables, either from a colour
 * resource or from a packed colour int.
 */
package com.oblario.bedcontrol.binding.adapters

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("bold")
fun TextView.setBold(isBold: Boolean) {
    // A null typeface with a style applies that style to the default typeface, replacing any
    // custom one.
    setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter("drawableTintColorRes")
fun TextView.setDrawableTintColorRes(@ColorRes colorRes: Int) {
    setCompoundDrawableTintList(
        ContextCompat.getColorStateList(context, colorRes)
    )
}

@BindingAdapter("drawableTintColor")
fun TextView.setDrawableTintColor(@ColorInt color: Int) {
    // ColorStateList.valueOf gives the same colour for every drawable state.
    setCompoundDrawableTintList(
        ColorStateList.valueOf(color)
    )
}
