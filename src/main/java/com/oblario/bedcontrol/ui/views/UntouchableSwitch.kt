/*
 * A Material switch whose touch handler always returns false without calling super, so touches
 * never toggle it.
 */
package com.oblario.bedcontrol.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.switchmaterial.SwitchMaterial

class UntouchableSwitch(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchMaterial(context, attrs) {
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
