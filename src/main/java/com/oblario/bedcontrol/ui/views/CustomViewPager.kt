/*
 * A ViewPager whose swipe handling stays off until setPagingEnabled(true): while disabled, both
 * touch methods return false without running the ViewPager logic, so swipes do not change pages.
 */
package com.oblario.bedcontrol.ui.views

import android.content.Context
import androidx.viewpager.widget.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

class CustomViewPager(context: Context, attributeSet: AttributeSet) : ViewPager(context, attributeSet){

    /**
     * Starts false, so a freshly inflated pager ignores swipes.
     */
    private var isPagingEnabled: Boolean = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return this.isPagingEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return this.isPagingEnabled && super.onInterceptTouchEvent(event)
    }

    fun setPagingEnabled(enabled: Boolean) {
        this.isPagingEnabled = enabled
    }

}
