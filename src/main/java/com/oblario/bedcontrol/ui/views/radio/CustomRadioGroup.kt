/*
 * Makes a LinearLayout act as a radio group over its RadioButton and EditRadioButton children, and
 * records the checked child by its view id in checkedId. Each time a child is added, one shared
 * CheckedStateTracker is attached to every radio button, using the inner radioButton of an
 * EditRadioButton. When a button becomes checked, the tracker unchecks the previous id and stores
 * the new one; check does the same from code. Every assignment to checkedId fires the
 * onCheckedChanged callback.
 */
package com.oblario.bedcontrol.ui.views.radio

import android.content.Context
import androidx.annotation.IdRes
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import com.oblario.bedcontrol.util.views

open class CustomRadioGroup(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private var onCheckedChanged: ((Int) -> Unit)? = null
    private var protectFromCheckedChange = false
    private val checkChangedListener = CheckedStateTracker()

    /**
     * -1 means nothing is checked. The setter fires the callback on every assignment, even when
     * the value is unchanged.
     */
    var checkedId: Int = -1
        set(@IdRes value) {
            field = value
            onCheckedChanged?.invoke(value)
        }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // All children are registered again on every addition, so views added later are tracked
        // too.
        setupChangedListeners()
    }

    private fun setupChangedListeners() {
        views.forEach { view ->
            if (view is RadioButton) {
                view.setOnCheckedChangeListener(checkChangedListener)
            }
            if (view is EditRadioButton) {
                view.radioButton.setOnCheckedChangeListener(checkChangedListener)
            }
        }
    }

    fun setOnCheckedChangeListener(onCheckedChanged: (Int) -> Unit) {
        this.onCheckedChanged = onCheckedChanged
    }

    fun check(@IdRes id: Int) {

        // check(-1) is not skipped here, so it still unchecks the current view, sets checkedId to
        // -1 and fires the callback.
        if (id != -1 && id == checkedId) {
            return
        }

        if (checkedId != -1) {
            setCheckedStateForView(checkedId, false)
        }

        if (id != -1) {
            setCheckedStateForView(id, true)
        }

        checkedId = id
    }

    fun clearCheck() {
        // Every child is reset, and any EditRadioButton among them also leaves edit mode.
        views.forEach { setCheckedStateForView(it.id, false) }
        checkedId = -1
    }

    /**
     * Does nothing when no view has this id or the view is not Checkable.
     */
    open fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        val checkedView = findViewById<View>(viewId)
        if (checkedView != null && checkedView is Checkable) {
            checkedView.isChecked = checked
            if (checkedView is EditRadioButton && !checked) {
                checkedView.clearState()
            }
        }
    }

    // Unchecks the previously checked button and records the newly checked one
    private inner class CheckedStateTracker : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // prevents for endless reference hell
            if (protectFromCheckedChange || !isChecked) {
                return
            }

            // The guard is held while the previous view is unchecked, because that change fires
            // this listener again.
            protectFromCheckedChange = true
            if (checkedId != -1) {
                setCheckedStateForView(checkedId, false)
            }
            protectFromCheckedChange = false

            // Example: with A checked, a tap on B unchecks A, sets checkedId to B's id, and the
            // callback receives that id.
            val id = buttonView.id
            checkedId = id
        }
    }

}
