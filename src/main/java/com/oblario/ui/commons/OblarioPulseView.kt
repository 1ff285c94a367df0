/*
 * Draws a small ring at the view's center, surrounded by concentric rings spaced waveGap apart
 * that drift outward and fade with distance. Attaching to the window starts an endless linear
 * animator that moves a shared radius offset from 0 to waveGap. Each update stores the offset and
 * schedules a redraw, and onDraw lays out the rings from that offset. onSizeChanged must run
 * before drawing so that center and maxRadius are set, and detaching cancels the animator.
 */
package com.oblario.ui.commons

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlin.math.hypot
import kotlin.math.pow

/**
 * Custom view drawing a pulsing dot surrounded by expanding, fading waves.
 */
class OblarioPulseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {

    private var center = PointF(0f, 0f)

    private val dotRadius: Float
    private val wavePaint: Paint
    private val waveGap: Float
    private var waveRadiusOffset = 0f

    /**
     * Half the view's diagonal, so rings keep being drawn until they reach the corners.
     */
    private var maxRadius = 0f
    private var initialRadius = 0f

    private var waveAnimator: ValueAnimator? = null

    init {
        // Each attribute falls back to a dp default, and the typed array is recycled once all
        // three values are read.
        context.obtainStyledAttributes(attrs, R.styleable.OblarioPulseView, defStyleAttr, 0).apply {
            dotRadius = getDimension(R.styleable.OblarioPulseView_dotRadius, dp(1.5f))
            wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = getColorFromAttribute(R.attr.colorPrimary)
                strokeWidth = getDimension(R.styleable.OblarioPulseView_waveStrokeWidth, dp(3f))
                style = Paint.Style.STROKE
            }
            waveGap = getDimension(R.styleable.OblarioPulseView_waveGap, dp(18f))
        }.recycle()
    }

    private fun setWaveRadiusOffset(radiusOffset: Float) {
        waveRadiusOffset = radiusOffset
        postInvalidateOnAnimation()
    }

    @ColorInt
    fun getColorFromAttribute(@AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Rings are waveGap apart, so restarting the offset at 0 after it reaches waveGap gives
        // the same picture and the loop shows no jump.
        waveAnimator = ValueAnimator.ofFloat(0f, waveGap).apply {
            addUpdateListener { setWaveRadiusOffset(it.animatedValue as Float) }
            duration = 800
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onDetachedFromWindow() {
        waveAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        center.set(w / 2f, h / 2f)
        maxRadius = hypot(center.x, center.y)
        initialRadius = 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        wavePaint.alpha = 255
        // The paint uses stroke style, so the dot is an outline of dotRadius drawn at full
        // opacity.
        canvas.drawCircle(center.x, center.y, dotRadius, wavePaint)

        var radius = initialRadius + waveRadiusOffset

        while (radius < maxRadius) {
            val progress = radius / maxRadius
            // Quadratic fade: at half of maxRadius, (1 - 0.5)^2 * 255 = 63.75, so alpha becomes
            // 63.
            val alpha = (1 - progress).pow(2) * 255
            wavePaint.alpha = alpha.toInt()
            // The drawn radius is capped so the stroke stays inside the width. A width of 200 with
            // stroke 3 caps it at 98.5, while the loop still advances the uncapped value.
            canvas.drawCircle(
                center.x,
                center.y,
                radius.coerceAtMost(measuredWidth / 2f - wavePaint.strokeWidth / 2f),
                wavePaint
            )
            radius += waveGap
        }
    }
}
