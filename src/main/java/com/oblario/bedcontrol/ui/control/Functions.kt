/*
 * Turns touches on a view into a press-and-hold signal: each event becomes whether it is a down or
 * move inside the view, repeats are dropped, and a press ticks every 300 ms until a false makes
 * switchMap cancel the ticks; pairing each value with the one before yields a HoldState.
 */
package com.oblario.bedcontrol.ui.control

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.jakewharton.rxbinding3.view.touches
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

fun View.holdEvents(): Observable<HoldState> {
    val drawingRect = Rect()
    fun MotionEvent.isInside(): Boolean {
        getDrawingRect(drawingRect)
        return drawingRect.contains(x.toInt(), y.toInt()) && (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_MOVE)
    }

    return touches()
        .map { event -> event.isInside() }
        .distinctUntilChanged()
        .switchMap { isDown ->
            if (isDown) {
                // startWith plus the zero-delay first tick emit true twice at once, which gives
                // FIRST_TOUCH and then HOLDING.
                Observable.interval(0L, 300L, TimeUnit.MILLISECONDS)
                    .map { true }
                    .startWith(true)
            } else {
                Observable.just(false)
            }
        }
        // Pairs each pressed value with the one before it
        .scan(false to false) { state: Pair<Boolean, Boolean>, isDown -> state.second to isDown }
        .observeOn(AndroidSchedulers.mainThread())
        .map { (previous, current) ->
            when {
                // The (false, false) seed falls to the else branch, so subscribing first emits
                // RELEASED and clears isPressed.
                current && !previous -> {
                    isPressed = true
                    HoldState.FIRST_TOUCH
                }
                current && previous -> HoldState.HOLDING
                else -> {
                    isPressed = false
                    HoldState.RELEASED
                }
            }
        }
}
