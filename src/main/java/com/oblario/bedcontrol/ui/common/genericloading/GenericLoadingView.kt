/*
 * A custom layout that shows either a loading state or a success state, with a spinner turned by
 * an endless animator that runs only while the view is attached. setLoading and setSuccess each
 * hide the other state's headline, body, subtitle and toolbar, then fill in and show their own, so
 * whichever was called last decides what is visible. Each call chooses whether its toolbar shows.
 * setSuccess also shows a tick and an optional button.
 */
package com.oblario.bedcontrol.ui.common.genericloading

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblario.bedcontrol.binding.adapters.setVisible
import com.oblario.bedcontrol.databinding.GenericLoadingViewBinding

class GenericLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val inflater = LayoutInflater.from(context)
    /**
     * Inflating with this view as parent attaches the layout's views to this ConstraintLayout.
     */
    private val binding = GenericLoadingViewBinding.inflate(inflater, this)
    /**
     * Linear at one turn per second: an animatedFraction of 0.5 gives 180 degrees of rotation.
     */
    private val spinnerAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000L
        interpolator = LinearInterpolator()
        repeatCount = ValueAnimator.INFINITE

        addUpdateListener {
            binding.spinner.rotation = it.animatedFraction * 360
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Started on every attach and cancelled on every detach, so the spinner never animates
        // while off screen.
        spinnerAnimator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        spinnerAnimator.cancel()
    }

    fun setLoading(
        headlineText: String? = null, bodyText: String? = null,
        subtitleText: String? = null,
        showToolbar: Boolean = false,
    ) {
        binding.apply {
            successHeadline.setVisible(false)
            successBody.setVisible(false)
            successSubtitle.setVisible(false)
            successButton.setVisible(false)

            successToolbar.setVisible(false)
            tick.setVisible(false)

            // Texts are set exactly as given, and the loading views stay visible even when their
            // text is null.
            loadingHeadline.text = headlineText
            loadingHeadline.setVisible(true)

            loadingBody.text = bodyText
            loadingBody.setVisible(true)

            loadingSubtitle.text = subtitleText
            loadingSubtitle.setVisible(true)

            loadingToolbar.setVisible(showToolbar)
        }
    }

    fun setSuccess(
        headlineText: String? = null, bodyText: String? = null,
        subtitleText: String? = null,
        showToolbar: Boolean = false,
        buttonText: String? = null, buttonListener: ((View) -> Unit)? = null,
    ) {
        binding.apply {
            loadingHeadline.setVisible(false)
            loadingBody.setVisible(false)
            loadingSubtitle.setVisible(false)

            loadingToolbar.setVisible(false)
            tick.setVisible(true)

            successHeadline.text = headlineText
            successHeadline.setVisible(true)

            successBody.text = bodyText
            successBody.setVisible(true)

            successSubtitle.text = subtitleText
            successSubtitle.setVisible(true)

            successToolbar.setVisible(showToolbar)

            successButton.text = buttonText
            // A null or blank label, such as "  ", hides the button. The listener is still
            // replaced either way, and it passes this whole view, not the button, to the callback.
            successButton.setVisible(!buttonText.isNullOrBlank())
            successButton.setOnClickListener {
                buttonListener?.invoke(this@GenericLoadingView)
            }
        }
    }
}
