package com.oblario.bedcontrol.util

import android.animation.TimeInterpolator

// Reaches the end value halfway through and stays there.
class InAndStayInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
        // Input 0.25 gives 0.5; any input from 0.5 on gives 1.
        return Math.min(1f, 2 * input)
    }
}
