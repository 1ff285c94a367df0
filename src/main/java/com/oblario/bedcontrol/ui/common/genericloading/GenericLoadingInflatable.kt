/*
 * Inflates the generic_loading data-binding layout on first access to binding and hands itself to
 * the layout as a variable. It also turns the spinner view with a repeating animator. The loading
 * flag starts true. The layout reads that flag, the two content objects and the optional callbacks
 * through the variable.
 */
package com.oblario.bedcontrol.ui.common.genericloading

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.databinding.GenericLoadingBinding

class GenericLoadingInflatable(
    context: Context, val loadingContent: GenericLoadingContent,
    val successContent: GenericLoadingContent,
    val onUpClick: (() -> Unit)? = null,
    val onButtonClick: (() -> Unit)? = null,
) : Inflatable(context) {

    /**
     * Observable, so bound layout expressions update whenever set is called, as
     * GenericLoadingFragment.setLoading does.
     */
    val loading = ObservableBoolean(true)

    fun onLoaderClick(view: View) {

    }

    override val binding: GenericLoadingBinding by lazy {
        DataBindingUtil.inflate<GenericLoadingBinding>(LayoutInflater.from(context), R.layout.generic_loading, null, false).apply {
            // layout variable 1 holds this inflatable
            setVariable(BR.binding, this@GenericLoadingInflatable)

            // One full turn per second, repeating while attached to a window: animatedFraction 0.25 gives 90 degrees
            // and 1 gives 360.
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1000L
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE

                addUpdateListener {
                    spinner.rotation = it.animatedFraction * 360
                }

                // Started at inflation, before the root is attached. The attach listener restarts
                // it only if an earlier detach cancelled it, because cancel leaves isStarted
                // false.
                start()
            }

            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (!animator.isStarted) animator.start()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Without this cancel, the endless repeat would keep running for a view that
                    // is no longer on screen.
                    animator.cancel()
                }
            })
        }
    }
}
