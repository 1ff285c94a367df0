/*
 * Data binding adapters for view visibility and for a colored ripple background whose rectangular
 * mask matches the view's measured size; the ripple is built at once on a laid-out view, otherwise
 * after its next layout.
 */
package com.oblario.bedcontrol.binding.adapters

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    // GONE frees the view's layout space, unlike visibleOrInvisible.
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleOrInvisible")
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("rippleColor")
fun View.setRippleBackground(color: Int) {
    // The ripple mask is sized to the view, so wait for a layout pass if none is available yet
    if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
        addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removing the listener first means the ripple is built only once, on the first
                // layout after binding.
                view.removeOnLayoutChangeListener(this)
                val maskDrawable = RectShape()
                maskDrawable.resize(measuredWidth.toFloat(), measuredHeight.toFloat())
                val shapeDrawable = ShapeDrawable(maskDrawable)
                // Null content leaves only the ripple drawn, clipped by the mask.
                background = RippleDrawable(ColorStateList.valueOf(color), null, shapeDrawable)
            }
        })
    } else {
        val maskDrawable = RectShape()
        maskDrawable.resize(measuredWidth.toFloat(), measuredHeight.toFloat())
        val shapeDrawable = ShapeDrawable(maskDrawable)
        background = RippleDrawable(ColorStateList.valueOf(color), null, shapeDrawable)
    }
}
