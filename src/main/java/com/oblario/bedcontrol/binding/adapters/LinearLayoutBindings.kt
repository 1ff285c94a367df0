/*
 * Spaces a LinearLayout's children by installing a transparent divider drawable that is shown only
 * between items.
 */
package com.oblario.bedcontrol.binding.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

@BindingAdapter("itemSpacing")
fun LinearLayout.bindItemSpacing(spacing: Float) {
    // The divider takes the spacing along the orientation and 1 pixel across it, so a horizontal
    // layout with spacing 8.7 gets an 8 by 1 divider, because toInt truncates.
    val itemWidth = if (orientation == LinearLayout.HORIZONTAL) spacing.toInt() else 1
    val itemHeight = if (orientation == LinearLayout.VERTICAL) spacing.toInt() else 1

    val dividerDrawable = GradientDrawable()
    dividerDrawable.setSize(itemWidth, itemHeight)
    dividerDrawable.setColor(Color.TRANSPARENT)

    setDividerDrawable(dividerDrawable)
    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
}
