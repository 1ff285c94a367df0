/*
 * Combines a RadioButton and an EditText in a FrameLayout and shows only one of them at a time.
 * Tapping the radio button swaps it for the EditText and opens the keyboard. Pressing Done takes
 * the typed text (up to 15 characters), uses it as the button label, checks the button and swaps
 * back. doTextState copies text (or textDefault when text is null) and hint into both views, and
 * it runs whenever text, textDefault or the visible view changes. The Checkable calls go to the
 * inner radio button, so CustomRadioGroup can check and uncheck this view like a plain
 * RadioButton.
 */
package com.oblario.bedcontrol.ui.views.radio

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import com.oblario.bedcontrol.util.KeyboardUtils
import com.oblario.bedcontrol.util.ViewUtils

open class EditRadioButton(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet), Checkable {

    /**
     * Built from this view's own attributeSet, so the XML attributes given to this view also apply
     * to the radio button.
     */
    val radioButton: RadioButton
    private val editText: EditText
    var textDefault: String? = null
        set(value) {
            field = value
            doTextState()
        }
    var text: String? = null
        set(value) {
            field = value
            doTextState()
        }
    /**
     * Only read in doTextState, so a new hint shows up on the next text change or edit toggle.
     */
    var hint: String? = null
    var textBtnEdit: String? = null
    /**
     * Invoked after every Done action, including when the input was empty and text stayed the
     * same.
     */
    var onTextChangedListener: (() -> Unit)? = null

    init {
        radioButton = RadioButton(context, attributeSet)
        editText = EditText(context)

        setupLayout()
        setupRadioButton()
        setupEditText()
    }

    private fun setupLayout() {
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.setPadding(0, 0, 0, 0)
        this.layoutParams = layoutParams
    }

    private fun setupRadioButton() {
        // radio button layout
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        radioButton.layoutParams = layoutParams
        // A tap also checks the radio button through its normal click handling, so the group sees
        // it as checked while editing.
        radioButton.setOnClickListener { showEditText(true) }

        // add to view
        addView(radioButton)
    }

    private fun setupEditText() {
        // editText layout
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        editText.layoutParams = layoutParams
        editText.visibility = View.GONE

        // Used as side and bottom padding for the field.
        val margin = ViewUtils.intToDP(resources, 16).toInt()
        editText.maxEms = 20
        editText.maxLines = 1
        editText.setPadding(margin, 0, margin, margin)
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.imeOptions = EditorInfo.IME_ACTION_DONE

        editText.filters = arrayOf(InputFilter.LengthFilter(15))

        // add to view
        addView(editText)

        // Only Done is consumed; other actions return false so the default handling still applies.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                finishEditText()
                true
            } else {
                false
            }
        }
    }

    private fun finishEditText() {

        // get text
        val etText = editText.text.toString()


        // set only if not empty
        if (etText.isNotEmpty()) {
            text = etText
            radioButton.text = text
            // Checked after the label is set, so the group's tracker records this button once the
            // text is in place.
            radioButton.isChecked = true
        }

        onTextChangedListener?.invoke()

        // finish edit
        showEditText(false)
    }

    private fun showEditText(show: Boolean) {
        if (show) {
            radioButton.visibility = GONE
            editText.visibility = VISIBLE
            KeyboardUtils.showKeyboard(context, editText)
            // Focus is requested before showSoftInput so the keyboard targets this field.
            editText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        } else {
            radioButton.visibility = VISIBLE
            editText.visibility = GONE
            KeyboardUtils.hideKeyboard(context, editText)
            editText.clearFocus()
        }
        // Resets the field to the stored text on each switch, so unconfirmed typing is dropped.
        // Example: with text "A" and "AB" typed, clearState brings the field back to "A".
        doTextState()
    }

    private fun doTextState() {
        // When text is null, the label falls back to textDefault.
        radioButton.text = text ?: textDefault
        editText.setText(text)
        editText.hint = hint
    }

    /**
     * CustomRadioGroup calls this when the view is unchecked, which closes the editor and restores
     * the stored text.
     */
    fun clearState() {
        showEditText(false)
        doTextState()
    }

    fun clear() {
        // The setter already runs doTextState, so the label falls back to textDefault before the
        // editor is closed.
        text = null
        clearState()
    }

    /* Implement Checkable */

    override fun isChecked() = radioButton.isChecked

    /**
     * Delegates to the inner radio button, whose change listener is the one the group attached.
     */
    override fun toggle() = radioButton.toggle()

    override fun setChecked(checked: Boolean) {
        radioButton.isChecked = checked
    }

}
