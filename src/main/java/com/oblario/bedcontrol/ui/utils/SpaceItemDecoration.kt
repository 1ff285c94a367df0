/*
 * Adds a fixed gap before every list item except the first, on the left in horizontal lists and on
 * top otherwise.
 */
package com.oblario.bedcontrol.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels between neighbouring items, along the list's orientation.
 */
class SpaceItemDecoration(private val space: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1), e.g. for a view being removed, get no offset.
        if (parent.getChildAdapterPosition(view) <= 0) return
        // Layout managers that aren't LinearLayoutManager count as vertical.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        // toInt drops the fraction: 7.9f gives 7 pixels.
        if (horizontal) outRect.left = space.toInt() else outRect.top = space.toInt()
    }
}
