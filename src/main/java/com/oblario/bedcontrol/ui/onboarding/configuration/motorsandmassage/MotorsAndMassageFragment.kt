/*
 * Shows the onboarding step that asks for the motor count and massage. newInstance puts the
 * optional current values into the arguments under the same keys the two delegated properties use.
 * onCreateView passes those values, the translated next label and both callbacks to
 * MotorsAndMassageInflatable and returns its root view.
 */
package com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.nullableBooleanExtra
import com.oblario.bedcontrol.util.nullableIntExtra

class MotorsAndMassageFragment : Fragment() {

    companion object {
        private const val EXTRA_CURRENT_MOTORS = "extra_current_motors"
        private const val EXTRA_CURRENT_MASSAGE = "extra_current_massage"

        fun newInstance(
            currentMotors: Int? = null,
            currentMassage: Boolean? = null
        ) = MotorsAndMassageFragment().apply {
            arguments = bundleOf(
                EXTRA_CURRENT_MOTORS to currentMotors,
                EXTRA_CURRENT_MASSAGE to currentMassage
            )
        }
    }

    private val extraCurrentMotors: Int? by nullableIntExtra(EXTRA_CURRENT_MOTORS)
    private val extraCurrentMassage: Boolean? by nullableBooleanExtra(EXTRA_CURRENT_MASSAGE)

    /**
     * Both callbacks must be assigned before onCreateView, which force-unwraps them.
     */
    var onUpClick: (() -> Unit)? = null
    /**
     * Receives the chosen motor count, which is one of 2 to 4, and the massage answer.
     */
    var onNextClick: ((motors: Int, massage: Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new inflatable, and so a fresh binding, is built each time the view is created.
        return MotorsAndMassageInflatable(
            context = requireContext(),
            currentMotors = extraCurrentMotors,
            currentMassage = extraCurrentMassage,
            buttonText = Translation.defaultSection.next,
            onNextClick = onNextClick!!,
            onUpClick = onUpClick!!
        ).binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
