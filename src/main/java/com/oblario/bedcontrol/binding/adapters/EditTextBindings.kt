/*
 * Makes the keyboard action button a Done action. When Done is pressed, it hides the keyboard
 * through KeyboardUtils and then runs the bound action.
 */
package com.oblario.bedcontrol.binding.adapters

import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.databinding.BindingAdapter

import com.oblario.bedcontrol.util.KeyboardUtils

@BindingAdapter("onSubmit")
fun EditText.onSubmit(action: () -> Unit) {
    imeOptions = EditorInfo.IME_ACTION_DONE
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideKeyboard(context, this)
            action()
        }
        // Returning true for every action id marks each editor action as handled.
        true
    }
}
