/*
 * Draws one dot per page of an attached ViewPager, filling the current page's dot and outlining
 * the others in the theme's primary color. setViewPager hooks a page listener that redraws on page
 * changes and an adapter observer that remeasures when the page count changes. Measuring and
 * drawing use the same row width, so the dots fit the measured size.
 */
package com.oblario.ui.commons

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of a ViewPager; the current page's dot is filled.
 */
class OblarioCirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null
    private var observedAdapter: PagerAdapter? = null
    private val radius = dp(4f)
    private val gap = dp(8f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        val typedValue = TypedValue()
        // Resolves colorPrimary from the theme, following references, and uses its raw data as the
        // color.
        context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        color = typedValue.data
        strokeWidth = dp(1f)
    }
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = invalidate()
    }
    private val dataSetObserver = object : DataSetObserver() {
        // A data change can change the page count, so the size is measured again before the
        // redraw.
        override fun onChanged() = requestLayout().also { invalidate() }
    }

    fun setViewPager(pager: ViewPager) {
        // The old pager and adapter are unhooked first, so they stop triggering redraws of this
        // view.
        viewPager?.removeOnPageChangeListener(pageListener)
        observedAdapter?.unregisterDataSetObserver(dataSetObserver)
        viewPager = pager
        pager.addOnPageChangeListener(pageListener)
        // The adapter is read once here; the page count itself is always read from the pager's
        // current adapter.
        observedAdapter = pager.adapter
        observedAdapter?.registerDataSetObserver(dataSetObserver)
        requestLayout()
        invalidate()
    }

    /**
     * 0 while no pager or adapter is set.
     */
    private val pageCount: Int get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // E.g. 3 pages: 3 diameters plus 2 gaps, plus padding; the coercion keeps 0 pages from
        // subtracting a gap.
        val width = (pageCount * 2 * radius + (pageCount - 1).coerceAtLeast(0) * gap).toInt() + paddingLeft + paddingRight
        val height = (2 * radius).toInt() + paddingTop + paddingBottom
        // resolveSize lets the parent's constraints override the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        val current = viewPager?.currentItem ?: 0
        val rowWidth = count * 2 * radius + (count - 1).coerceAtLeast(0) * gap
        // Centers the row in the view; x starts at the first dot's center.
        var x = (width - rowWidth) / 2 + radius
        val y = height / 2f
        for (page in 0 until count) {
            paint.style = if (page == current) Paint.Style.FILL else Paint.Style.STROKE
            // The radius is reduced by the stroke width so that outlined dots stay inside the
            // measured box.
            canvas.drawCircle(x, y, radius - paint.strokeWidth, paint)
            // Moves one diameter plus one gap to the next center.
            x += 2 * radius + gap
        }
    }
}
