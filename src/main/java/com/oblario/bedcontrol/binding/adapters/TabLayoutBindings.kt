/*
 * Links a TabLayout to a ViewPager. On the first layout pass, it pads the tab strip so that the
 * first and last tabs can scroll to the middle. The listener removes itself at once, so the
 * padding is computed only once, from the widths measured in that pass.
 */
package com.oblario.bedcontrol.binding.adapters

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

@BindingAdapter("pager")
fun TabLayout.setViewPager(viewPager: ViewPager) {
    setupWithViewPager(viewPager)
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            view.removeOnLayoutChangeListener(this)

            // Pad the tab strip so the first and last tabs can be scrolled to the center
            val child = getChildAt(0)
            val innerParent = if (child is ViewGroup) child else null
            val innerLeft = innerParent?.getChildAt(0)
            // The left padding is half the TabLayout width minus half the first tab's width: with
            // a 1080 px TabLayout and a 200 px first tab, it is 540 − 100 = 440.
            if (innerLeft != null) {
                val leftPaddingView = getChildAt(0)
                val innerRight = if (leftPaddingView is ViewGroup) {
                    leftPaddingView.getChildAt(leftPaddingView.childCount - 1)
                } else {
                    return
                }

                if (innerRight != null) {
                    // The right padding uses the last tab the same way: with a 300 px last tab in
                    // the same 1080 px layout, it is 540 − 150 = 390.
                    ViewCompat.setPaddingRelative(
                        getChildAt(0),
                        this@setViewPager.width / 2 - innerLeft.width / 2,
                        0,
                        this@setViewPager.width / 2 - innerRight.width / 2,
                        0
                    )
                }
            }
        }

    })
}
