/*
 * Shows or hides the soft keyboard for a view through the system's InputMethodManager.
 */
package com.oblario.bedcontrol.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    fun showKeyboard(context: Context, view: View) {
        // Focus comes first so that the keyboard serves this view.
        view.requestFocus()
        inputMethodManager(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(context: Context, view: View) {
        // Flag 0 requests hiding with no extra conditions.
        inputMethodManager(context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
