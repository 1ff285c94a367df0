/*
 * Paints a background and top and bottom divider bars beneath each RecyclerView child whose entry
 * in bindables implements the Decorable marker, so consecutive decorable rows read as one grouped
 * block. onDraw maps each child to its adapter position and looks up that entry and its
 * neighbours. For each edge it then draws a full-width, full-thickness divider where the neighbour
 * is absent or not decorable, or a left-inset, half-thickness one where it is decorable. All
 * helpers share the paint and the two scratch Rects, and save and restore the canvas around their
 * clipping.
 */
package com.oblario.ui.commons.itemdecoration

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblario.ui.commons.R
import com.oblario.ui.commons.dp
import kotlin.collections.getOrNull
import kotlin.math.roundToInt

/**
 * bindables must be indexed like the adapter's positions; its entries are only checked for being
 * Decorable.
 */
class OblarioListItemDecoration(
    context: Context,
    private val bindables: List<Any>
): RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { style = Paint.Style.FILL }

    private val dividerBounds = Rect()
    private val dividerThickness: Int = context.resources.getDimensionPixelSize(R.dimen.oblario_divider_thickness)
    /**
     * Both colors are state lists, resolved against each child's drawable state at draw time, so a
     * pressed or selected row can take a different shade.
     */
    private val dividerColorStateList = ContextCompat.getColorStateList(context, R.color.oblario_divider_color)!!

    private val backgroundColorStateList = ContextCompat.getColorStateList(context, R.color.oblario_list_background_color)!!
    private val backgroundBounds = Rect()

    /**
     * Left inset of padded dividers: 16 dp, converted to pixels once.
     */
    private val paddingLeft = context.dp(16)

    /**
     * Marker interface: only its presence on a bindable matters.
     */
    interface Decorable

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0..parent.childCount) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)

            // Children not bound to an adapter position get no decoration.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // getOrNull returns null past either end, so the first and last items get
                // full-width dividers on their outer edge.
                val topBindable = bindables.getOrNull(adapterPosition - 1)
                val bindable = bindables.getOrNull(adapterPosition)
                val bottomBindable = bindables.getOrNull(adapterPosition + 1)


                if (bindable is Decorable) {

                    // Background
                    drawFullBackground(canvas, parent, child)

                    when {
                        // Two adjacent decorable rows each draw a half-thickness padded divider on
                        // their shared edge. The upper row's half ends at its bottom and the lower
                        // row's half starts at its top, so together they form one full inset line.
                        topBindable is Decorable -> drawPaddedTopDivider(canvas, parent, child)
                        else -> drawFullTopDivider(canvas, parent, child)
                    }

                    when {
                        bottomBindable is Decorable -> drawPaddedBottomDivider(canvas, parent, child)
                        else -> drawFullBottomDivider(canvas, parent, child)
                    }
                }
            }
        }
    }

    private fun drawFullBackground(canvas: Canvas, parent: RecyclerView, child: View) {
        canvas.save()

        // Bounds include decorations and margins, so the background also fills the item's offsets.
        parent.getDecoratedBoundsWithMargins(child, backgroundBounds)
        paint.color = backgroundColorStateList.getColorForState(child.drawableState, backgroundColorStateList.defaultColor)
        canvas.drawRect(backgroundBounds, paint)
        canvas.restore()
    }

    private fun drawFullTopDivider(canvas: Canvas, parent: RecyclerView, child: View) {
        canvas.save()

        // Rect and clip
        val start: Int
        val end: Int
        // With clipToPadding, the divider spans only the padded area and drawing is clipped to it.
        // Otherwise it spans the full parent width unclipped.
        if (parent.clipToPadding) {
            start = parent.paddingLeft
            end = parent.width - parent.paddingRight
            canvas.clipRect(
                start, parent.paddingTop,
                end, parent.height - parent.paddingBottom
            )
        } else {
            start = 0
            end = parent.width
        }

        // Position
        parent.getDecoratedBoundsWithMargins(child, backgroundBounds)
        // Adding translationY makes the divider follow a row that is being animated vertically.
        val top = backgroundBounds.top + child.translationY.roundToInt()
        val bottom = top + dividerThickness

        dividerBounds.set(start, top, end, bottom)
        paint.color = dividerColorStateList.getColorForState(child.drawableState, dividerColorStateList.defaultColor)
        canvas.drawRect(dividerBounds, paint)
        canvas.restore()
    }

    private fun drawPaddedTopDivider(canvas: Canvas, parent: RecyclerView, child: View) {
        canvas.save()

        // Rect and clip
        val start: Int
        val end: Int
        if (parent.clipToPadding) {
            start = parent.paddingLeft
            end = parent.width - parent.paddingRight
            canvas.clipRect(
                start, parent.paddingTop,
                end, parent.height - parent.paddingBottom
            )
        } else {
            start = 0
            end = parent.width
        }

        // Position
        parent.getDecoratedBoundsWithMargins(child, backgroundBounds)
        val top = backgroundBounds.top + child.translationY.roundToInt()
        // Integer division: a thickness of 3 px gives a 1 px half, so the two halves together make
        // a 2 px line.
        val bottom = top + (dividerThickness / 2)

        // Shifted right by paddingLeft, while the right end still reaches end.
        dividerBounds.set(start + paddingLeft, top, end, bottom)
        paint.color = dividerColorStateList.getColorForState(child.drawableState, dividerColorStateList.defaultColor)
        canvas.drawRect(dividerBounds, paint)
        canvas.restore()
    }

    private fun drawPaddedBottomDivider(canvas: Canvas, parent: RecyclerView, child: View) {
        canvas.save()

        // Rect and clip
        val start: Int
        val end: Int
        if (parent.clipToPadding) {
            start = parent.paddingLeft
            end = parent.width - parent.paddingRight
            canvas.clipRect(
                start, parent.paddingTop, end, parent.height - parent.paddingBottom
            )
        } else {
            start = 0
            end = parent.width
        }

        // Position
        parent.getDecoratedBoundsWithMargins(child, backgroundBounds)
        // Anchored at the bottom edge and grown upward by half the thickness.
        val bottom = backgroundBounds.bottom + child.translationY.roundToInt()
        val top = bottom - (dividerThickness / 2)

        dividerBounds.set(start + paddingLeft, top, end, bottom)
        paint.color = dividerColorStateList.getColorForState(child.drawableState, dividerColorStateList.defaultColor)
        canvas.drawRect(dividerBounds, paint)
        canvas.restore()
    }

    private fun drawFullBottomDivider(canvas: Canvas, parent: RecyclerView, child: View) {
        canvas.save()

        // Rect and clip
        val start: Int
        val end: Int
        if (parent.clipToPadding) {
            start = parent.paddingLeft
            end = parent.width - parent.paddingRight
            canvas.clipRect(
                start, parent.paddingTop, end, parent.height - parent.paddingBottom
            )
        } else {
            start = 0
            end = parent.width
        }

        // Position
        parent.getDecoratedBoundsWithMargins(child, backgroundBounds)
        val bottom = backgroundBounds.bottom + Math.round(child.translationY)
        // Full thickness is measured upward from the decorated bottom, so the bar sits inside the
        // row's bounds.
        val top = bottom - dividerThickness

        dividerBounds.set(start, top, end, bottom)
        paint.color = dividerColorStateList.getColorForState(child.drawableState, dividerColorStateList.defaultColor)
        canvas.drawRect(dividerBounds, paint)
        canvas.restore()
    }
}
