/*
 * Shows the final setup screen and runs its closing animation, but only once something calls
 * startFinishAnimation after the view exists. That call spins the connection icon and starts a
 * two-second RxJava timer. The timer then fades in the tick on the UI thread and, after that,
 * fades in the done button. Tapping done asks the hosting SetupActivity to advance its setup
 * state. onStop disposes the timer so the sequence stops if the fragment leaves the screen first.
 */
package com.oblario.bedcontrol.presentation.ui.setup.fragments.setupcomplete

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.presentation.ui.setup.SetupActivity
import com.oblario.bedcontrol.util.InAndStayInterpolator
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SetupCompleteFragment : Fragment() {
    /**
     * Holds the pending two-second timer from startFinishAnimation; it stays null until that
     * method runs.
     */
    var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_setup_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTranslations()
        setupClickListener()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the timer if it is still waiting, so doAnimation will not touch a stopped
        // fragment's view.
        disposable?.dispose()
    }

    fun startFinishAnimation() {
        // Hides the tick at once so the later fade starts from fully transparent.
        val ivTick: ImageView = view!!.findViewById(R.id.setupCompleteIvTick)
        ivTick.alpha = 0f

        val ivConnection: ImageView = view!!.findViewById(R.id.setupCompleteIvConnection)
        val rotation = AnimationUtils.loadAnimation(context, R.anim.rotate_infinite)
        ivConnection.startAnimation(rotation)

        // Observable.timer emits on RxJava's computation scheduler by default, which is why
        // doAnimation switches to the UI thread.
        disposable = Observable.timer(2, TimeUnit.SECONDS).subscribe { doAnimation() }
    }

    private fun doAnimation() {
        // The tick appears about 4 s after startFinishAnimation: 2 s timer, then 1 s start delay,
        // then 1 s fade.
        activity?.runOnUiThread {
            view!!.findViewById<ImageView>(R.id.setupCompleteIvTick).animate()
                    .alpha(1f)
                    .setStartDelay(1000)
                    .setDuration(1000)
                    .setInterpolator(InAndStayInterpolator())
                    .withEndAction { showDoneButton() }
                    .start()
        }

    }

    internal fun showDoneButton() {
        val btnDone = view!!.findViewById<Button>(R.id.setupCompleteBtnDone)
        // Alpha is set to 0 before the button is made visible, so it does not flash at full
        // opacity before the fade.
        btnDone.alpha = 0f
        btnDone.visibility = View.VISIBLE

        view!!.findViewById<Button>(R.id.setupCompleteBtnDone).animate()
                .alpha(1f)
                .setDuration(1000)
                .start()
    }

    private fun setupClickListener() {
        // The listener is attached when the view is created, even though the button is only faded
        // in after the animation.
        view!!.findViewById<Button>(R.id.setupCompleteBtnDone).setOnClickListener { moveStateForward() }
    }

    private fun setupTranslations() {

        val btnDone = view!!.findViewById<Button>(R.id.setupCompleteBtnDone)
        btnDone.text = Translation.onboarding.done

        val tvTitle = view!!.findViewById<TextView>(R.id.setupCompleteTvTitle)
        tvTitle.text = Translation.onboarding.setupComplete

        val tvContent = view!!.findViewById<TextView>(R.id.setupCompleteTvContent)
        tvContent.text = Translation.onboarding.adjustSettings
    }

    private fun moveStateForward() {
        (activity as SetupActivity).moveStateForward()
    }

}
