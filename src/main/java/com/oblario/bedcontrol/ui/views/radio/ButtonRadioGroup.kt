/*
 * Builds a row of square buttons, one per string in items, and keeps at most one of them in the
 * selected state. Assigning items or calling notifyDatasetChanged removes every child and rebuilds
 * the buttons, which also resets the selection, so a selection has to be set again after the list
 * changes. Taps go through one shared click listener, which selects the tapped button by its child
 * index and then calls onButtonSelected. Selection is the view's selected state, which the
 * selector drawable and text color react to.
 */
package com.oblario.bedcontrol.ui.views.radio

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.util.ViewUtils
import com.oblario.bedcontrol.util.views

class ButtonRadioGroup(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    /**
     * Child index of the selected button; -1 means nothing is selected, and clearViews resets it
     * to that.
     */
    var selectedIndex = -1
    var selectedButton: AppCompatButton? = null
    private val buttonClickListener = ButtonClickListener()
    /**
     * The setter rebuilds all buttons on every assignment; null leaves the group with no buttons.
     */
    var items: List<String>? = listOf("1", "2", "3")
        set(value) {
            field = value
            notifyDatasetChanged()
        }
    var onButtonSelected: ((Int, AppCompatButton) -> Unit)? = null

    init {
        notifyDatasetChanged()
        // Starts with the button labelled "2" selected; if the items hold no such label, the
        // filter matches nothing and nothing is selected.
        setSelectedItem("2")
    }

    fun notifyDatasetChanged() {
        clearViews()
        recreateViews()
    }

    fun setSelectedItem(item: String) {
        // Each button whose label matches is selected in turn, so with duplicate labels the last
        // match stays selected; with no match the selection is left unchanged.
        val viewsWithSelectedText = views.filter { compareViewText(it, item) }
        val indexes = viewsWithSelectedText.map { getIndexOfView(it) }
        indexes.forEach { setSelectedItem(it) }
    }

    /**
     * The index must lie in 0 until childCount; any other value makes getChildAt return null, and
     * the non-null cast then throws.
     */
    fun setSelectedItem(index: Int) {

        // deselect the current
        selectedButton?.isSelected = false

        // get the new view
        selectedButton = getChildAt(index) as AppCompatButton
        selectedButton?.isSelected = true
        selectedIndex = index
    }

    private fun recreateViews() {
        items?.forEach { addButton(it) }
    }

    private fun addButton(item: String) {
        val btn = AppCompatButton(context)

        // Width and height are the same value, so every button is square.
        val size = ViewUtils.intToDP(resources, 56).toInt()
        val lp = LinearLayout.LayoutParams(size, size)
        val margin = resources.getDimension(R.dimen.regular_margin).toInt()
        lp.setMargins(margin, margin, margin, margin)

        btn.setPadding(0, 0, 0, 0)
        btn.layoutParams = lp
        btn.elevation = 0f
        btn.setTextColor(btn.resources.getColorStateList(R.color.selector_btn_radio_group_text))
        btn.background = btn.resources.getDrawable(R.drawable.selector_btn_radio_group)
        btn.text = item
        // One listener serves every button; it finds which button was tapped from the view it
        // receives.
        btn.setOnClickListener(buttonClickListener)

        addView(btn)
    }

    private fun clearViews() {
        // Cleared before the children are removed so that selectedButton never refers to a
        // detached view.
        selectedIndex = -1
        selectedButton = null
        this.removeAllViews()
    }

    fun setOnButtonSelectedListener(onButtonSelected: (Int, AppCompatButton) -> Unit) {
        this.onButtonSelected = onButtonSelected
    }

    /**
     * Returns -1 when the view is not among views.
     */
    private fun getIndexOfView(v: View) = views.indexOf(v)

    private fun compareViewText(v: View, item: String) = v is AppCompatButton && v.text.toString() == item

    private inner class ButtonClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            if (v is AppCompatButton) {
                val index = getIndexOfView(v)
                // The group state is updated before the callback runs, so the callback already
                // sees the new selectedIndex.
                this@ButtonRadioGroup.setSelectedItem(index)
                onButtonSelected?.invoke(index, v)
            }
        }
    }

}
