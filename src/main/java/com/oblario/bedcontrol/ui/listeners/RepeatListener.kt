/*
 * Turns a press on a view into a repeating action: on touch down it fires the action at once, then
 * again every interval milliseconds through a self-reposting Handler runnable. Lifting the finger,
 * a cancelled gesture or a move outside the view's original bounds stops the loop and calls
 * onStop. The pressed view is kept in downView, so onStop runs only for a press that actually
 * started repeating. A FavoriteButton with no favoritePosition gets the not-set callback instead
 * and never starts repeating.
 */
package com.oblario.bedcontrol.ui.listeners

import android.graphics.Rect
import android.os.Handler
import android.view.MotionEvent
import android.view.View

import com.oblario.bedcontrol.ui.views.favorites.FavoriteButton

//Class will send an action on repeat, specified by @see #interval
class RepeatListener(private val interval: Int,
                     private val onRepeatedAction: () -> Unit,
                     private val onStop: () -> Unit,
                     private val onFavoriteNotSet: (() -> Unit)? = null) : View.OnTouchListener {

    private val handler = Handler()

    /**
     * Re-posts itself before running the action, so the loop continues until doCancelAction or a
     * new down removes it.
     */
    private val handlerRunnable = object : Runnable {
        override fun run() {
            handler.postDelayed(this, interval.toLong())
            onRepeatedAction()
        }
    }

    private var downView: View? = null
    private var rect: Rect? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.performClick()
                doActionDown(v)
            }
            MotionEvent.ACTION_UP -> doCancelAction()
            MotionEvent.ACTION_MOVE -> doActionMove(v, event)
            MotionEvent.ACTION_CANCEL -> doCancelAction()
            else -> false
        }
    }

    private fun doActionDown(v: View): Boolean {

        if (v is FavoriteButton && v.favoritePosition == null) {
            // we only need the onFavoriteNotSet call back when the favorite button
            // is clicked
            onFavoriteNotSet?.invoke()

        } else {
            // Bounds are in parent coordinates, which is why doActionMove adds v.left and v.top to
            // the event's view-local position.
            rect = Rect(v.left, v.top, v.right, v.bottom)
            // Clearing any pending post first keeps a second down from running two loops at once.
            handler.removeCallbacks(handlerRunnable)
            handler.postDelayed(handlerRunnable, interval.toLong())

            downView = v
            downView?.setPressed(true)
            onRepeatedAction()
        }

        return true
    }

    private fun doActionMove(v: View, event: MotionEvent): Boolean {
        // A null rect also counts as outside; with downView null the cancel only clears callbacks.
        if (rect?.contains(v.left + event.x.toInt(), v.top + event.y.toInt()) != true) {
            doCancelAction()
        }
        return true
    }

    private fun doCancelAction(): Boolean {
        handler.removeCallbacks(handlerRunnable)

        // Guarding on downView makes onStop fire once per press, even when an out-of-bounds MOVE
        // and the later UP both reach here.
        if (downView != null) {
            onStop.invoke()
            downView?.setPressed(false)
            downView = null
        }
        return true
    }
}
