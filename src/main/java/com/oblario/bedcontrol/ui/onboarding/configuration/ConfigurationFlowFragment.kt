/*
 * Runs the configuration steps as child fragments in one container. The naming step is added as
 * the root, and pushFragment stacks each later step on the child back stack. onAttachFragment
 * wires each child so that its answers are written into OnboardingViewModel before the next step
 * is chosen, and the bed type decides whether the mattress step appears. Back and up pop one step.
 * The last step's next press hands control to the host through onConfigurationFinished.
 */
package com.oblario.bedcontrol.ui.onboarding.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.FlowContainerBinding
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.ui.onboarding.OnboardingViewModel
import com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeFragment
import com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsAndMassageFragment
import com.oblario.bedcontrol.ui.onboarding.configuration.naming.NamingFragment
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.enumExtra
import com.oblario.bedcontrol.util.viewModelProvider

/**
 * Configuration steps: naming, the mattress type of a two-sided bed, then motors and massage. The
 * answers are written into the onboarding host's view model.
 */
class ConfigurationFlowFragment : Fragment() {

    /**
     * Called after the motors and massage answers are stored in the model; while it is null,
     * finishing the last step does nothing.
     */
    var onConfigurationFinished: (() -> Unit)? = null

    /**
     * Read from the arguments that newInstance sets. BedType.SINGLE skips the mattress step.
     */
    private val bedType: BedType by enumExtra(EXTRA_BED_TYPE)

    private val binding: FlowContainerBinding by bindingProvider(R.layout.flow_container)
    private val model: OnboardingViewModel by viewModelProvider(ViewModelScope.PARENT_FRAGMENT) { OnboardingViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back steps through the configuration while a later step is stacked
        val onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this, childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        }
        // Each push or pop changes the count, so the callback is on only while a step above naming
        // is stacked. On the naming step, back falls through to the activity's other handlers.
        childFragmentManager.addOnBackStackChangedListener {
            onBackPressedCallback.isEnabled = childFragmentManager.backStackEntryCount > 0
        }

        // After a recreation the child manager restores the current step itself, so adding here
        // again would stack a second naming fragment.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                add(R.id.container, NamingFragment.newInstance(bedType))
            }
        }
    }

    /**
     * The callback properties are plain fields that are not saved with fragment state, so they are
     * set again whenever a child attaches, restored children included.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // A single bed goes from naming to motors and massage; any other type goes from naming to
        // mattress type, then to motors and massage. The motors step is seeded from the model, so
        // going back and forward again shows the values last stored.
        when (childFragment) {
            is NamingFragment -> childFragment.onInputSubmit = { first, second ->
                model.primaryDeviceName = first
                model.secondaryDeviceName = second
                pushFragment(
                    if (bedType == BedType.SINGLE) MotorsAndMassageFragment.newInstance(model.motors, model.massage)
                    else MattressTypeFragment.newInstance()
                )
            }
            is MattressTypeFragment -> {
                childFragment.onUpClick = { childFragmentManager.popBackStack() }
                childFragment.onNextClick = { mattressType ->
                    model.mattressType = mattressType
                    pushFragment(MotorsAndMassageFragment.newInstance(model.motors, model.massage))
                }
            }
            is MotorsAndMassageFragment -> {
                childFragment.onUpClick = { childFragmentManager.popBackStack() }
                childFragment.onNextClick = { motors, massage ->
                    model.motors = motors
                    model.massage = massage
                    onConfigurationFinished?.invoke()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    /**
     * Each push adds one back entry, e.g. two entries at the motors step of a two-sided bed. The
     * second pair of animations plays when that entry is popped.
     */
    private fun pushFragment(fragment: Fragment) {
        childFragmentManager.commit {
            setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
            replace(R.id.container, fragment)
            addToBackStack(null)
        }
    }

    companion object {
        private const val EXTRA_BED_TYPE = "extra_bed_type"

        fun newInstance(bedType: BedType) = ConfigurationFlowFragment().apply {
            arguments = bundleOf(EXTRA_BED_TYPE to bedType)
        }
    }
}
