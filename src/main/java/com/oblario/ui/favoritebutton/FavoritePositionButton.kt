/*
 * A custom button that turns touches into a repeating "hold" stream and a click stream, and shows
 * a star placeholder until caller-supplied text or an icon activates it. Touches are consumed only
 * while the view is activated, which setText and setIcon toggle. The hold stream is built once in
 * init and shared, and it drives the pressed state and progress bar only between attach and
 * detach. In sticky mode, lifting the finger keeps a hold running until releaseSticky pushes into
 * releaseEvents.
 */
package com.oblario.ui.favoritebutton

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit

class FavoritePositionButton : FrameLayout {

    private val disposables = CompositeDisposable()
    /**
     * Each emission ends a running hold in two ways: it merges in as false, and it stops the
     * repeat timer through takeUntil.
     */
    internal val releaseEvents = PublishRelay.create<Unit>()
    private val starIconView: ImageView
    private val textView: TextView
    private val imageView: ImageView
    private val progressBar: ProgressBar
    private val sharedHoldEvents: Observable<Boolean>
    private val sharedClickEvents: Observable<Unit>

    /**
     * The filter reads this on every touch event, so changing it mid-hold affects only later UP or
     * CANCEL events.
     */
    private var isSticky = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        inflate(context, R.layout.favorite_position_button, this)
        starIconView = findViewById(R.id.starIcon)
        textView = findViewById(R.id.text)
        imageView = findViewById(R.id.icon)
        progressBar = findViewById(R.id.progressBar)

        setBackgroundResource(R.drawable.favorite_button_background_selector)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.favorite_button_state_animator
        )

        // The touches predicate returns isActivated, so while the view is inactive, touches are
        // neither consumed nor emitted.
        sharedHoldEvents =
            touches { isActivated }
                .map { it.actionMasked }
                // While sticky, lifting the finger does not end the hold; only releaseSticky() does
                .filter { action ->
                    action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !isSticky
                }
                .map { action -> action == MotionEvent.ACTION_DOWN }
                .mergeWith(releaseEvents.map { false })
                .switchMap { isDown ->
                    if (isDown) {
                        // With startWith, a hold emits true at 0, 25, 225, 425 ms and so on, until
                        // the view is deactivated or detached, or a release arrives.
                        Observable.interval(25, 200, TimeUnit.MILLISECONDS)
                            .map { true }
                            .startWith(true)
                            .takeWhile { isActivated && isAttachedToWindow }
                            .takeUntil(releaseEvents)
                    } else {
                        // switchMap disposes the previous timer, so this false also stops the
                        // repeat.
                        Observable.just(false)
                    }
                }
                .share()

        // share lets several subscribers reuse one underlying click listener.
        sharedClickEvents = clicks().share()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // distinctUntilChanged collapses the timer's repeated trues into one pressed update.
        // observeOn is needed because interval emits off the main thread.
        disposables += sharedHoldEvents
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isPressed -> setPressedInternal(isPressed) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear rather than dispose, so a later attach can subscribe again.
        disposables.clear()
    }

    fun setText(text: CharSequence?) {
        // Null or blank text such as "  " deactivates the button and brings back the star.
        isActivated = !(text == null || text.isBlank())
        starIconView.visibility = if (isActivated) View.INVISIBLE else View.VISIBLE
        textView.text = text
    }

    fun setIcon(resId: Int?) {
        isActivated = resId != null
        starIconView.visibility = if (isActivated) View.INVISIBLE else View.VISIBLE
        // A null id becomes 0, which clears the image.
        imageView.setImageResource(resId ?: 0)
    }

    fun setSticky(sticky: Boolean) {
        isSticky = sticky
    }

    fun releaseSticky() {
        releaseEvents.accept(Unit)
    }

    private fun setPressedInternal(pressed: Boolean) {
        isPressed = pressed
        progressBar.visibility = if (isPressed && isActivated) View.VISIBLE else View.INVISIBLE
    }

    fun holdEvents(): Observable<Boolean> = sharedHoldEvents
    fun clickEvents(): Observable<Unit> = sharedClickEvents

}
