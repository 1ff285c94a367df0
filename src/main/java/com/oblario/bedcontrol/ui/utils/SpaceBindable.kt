package com.oblario.bedcontrol.ui.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable

// bindable spacer item: a transparent drawable of the given size in both dimensions
class SpaceBindable(space: Int) : Bindable {
    override val layoutResource: Int = R.layout.space

    /**
     * Intrinsic size is space by space and the fill is transparent, so it only takes up room.
     */
    val spaceDrawable: GradientDrawable = GradientDrawable().apply {
        setSize(space, space)
        setColor(Color.TRANSPARENT)
    }
}
