/*
 * A vertical, clickable round arrow button that swaps its arrow for a rotating spinner image for
 * one second after each click. Any listener passed to setOnClickListener is wrapped, so the
 * caller's handler runs first and the spin follows. showProgressbar switches which of the two
 * stacked images is visible and blocks clicks while the spinner shows.
 */
package com.oblario.bedcontrol.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.oblario.bedcontrol.R

class MassageModeButton(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    private val imageView: ImageView = ImageView(context)
    internal val progressBar: ImageView = ImageView(context)

    init {
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
        isClickable = true
        removeView(this)
        addView(imageView)
        addView(progressBar)
        setupProgressbar()
        setupImageView()
    }

    private fun setupImageView() {
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        imageView.layoutParams = params
        imageView.background = resources.getDrawable(R.drawable.btn_round_filled)
        imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_right))
    }

    private fun setupProgressbar() {
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        progressBar.layoutParams = params
        progressBar.background = resources.getDrawable(R.drawable.shape_circle_progressbar)
        progressBar.setImageDrawable(resources.getDrawable(R.drawable.rotating_spinner))
        progressBar.elevation = intToDP(2)
        // Starts hidden, so the arrow is the only visible child until a click.
        progressBar.visibility = View.GONE
    }

    internal fun showProgressbar(show:Boolean) {
        // Turning off enabled and clickable while the spinner shows means taps during the
        // one-second spin reach no listener.
        isEnabled = !show
        isClickable = !show
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        imageView.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun intToDP(value:Int):Float {
        // Converts dp to pixels with the screen density: 2 at density 3.0 gives 6.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)
    }

    /**
     * Every listener, null included, goes through the wrapper, so the spin runs on each click even
     * with no handler set.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        createInnerClickListener(l)
    }

    // Wraps the given listener so that each click also spins the progress indicator for one second
    private fun createInnerClickListener(l:OnClickListener?) {
        super.setOnClickListener(object: OnClickListener {
            override fun onClick(view: View?) {
                l?.onClick(this@MassageModeButton)
                // A finished spin leaves rotation at 360, and animating to 360 from there would
                // not turn, so the angle is reset first.
                progressBar.rotation = 0f
                showProgressbar(true)
                // When the 1000 ms turn ends, the end action brings back the arrow and re-enables
                // clicks.
                progressBar.animate().rotation(360f).setDuration(1000).withEndAction {
                    showProgressbar(false) }.start()
            }
        })
    }

}
