/*
 * Runs the onboarding search as two child screens in R.id.container. It starts with
 * SearchRequirementsFragment and swaps it for SearchScanningFragment once requirements are met. It
 * forwards its own up, bed-found and bed-plus-wifi callbacks to whichever child attaches, and
 * passes the search target from the newInstance arguments on to the scanning child. Set the
 * callbacks before the children attach, because they are copied at attach time.
 */
package com.oblario.bedcontrol.ui.onboarding.search

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.FlowContainerBinding
import com.oblario.bedcontrol.ui.onboarding.search.requirements.SearchRequirementsFragment
import com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningFragment
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy

class SearchFlowFragment : Fragment() {

    /**
     * These are copied into the children in onAttachFragment, so assigning one later doesn't reach
     * a child that is already attached.
     */
    var onBedFound: ((device: BluetoothDevice) -> Unit)? = null
    var onBedAndWifiModuleFound: ((bedDevice: BluetoothDevice, wifiDevice: BluetoothDevice) -> Unit)? = null
    var onUpClick: (() -> Unit)? = null

    /**
     * Computed on first access from the arguments. A missing entry, or a value that isn't a
     * SearchFlowTarget, throws, so the fragment must be created through newInstance.
     */
    val searchTarget: SearchFlowTarget by unsafeLazy {
        val value = arguments?.getSerializable(EXTRA_SEARCH_TARGET)
        if (value != null) {
            value as? SearchFlowTarget
                ?: error("The required argument {$EXTRA_SEARCH_TARGET} had the wrong type. Expected one of [${SearchFlowTarget.values().joinToString()}]")
        } else {
            errorWithMissingArgument(EXTRA_SEARCH_TARGET)
        }
    }
    private val binding by bindingProvider<FlowContainerBinding>(R.layout.flow_container)

    /**
     * Runs each time a child attaches, including children restored after recreation, so lambdas
     * that saved state can't hold are wired again here.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        if (childFragment is SearchRequirementsFragment) {
            childFragment.onUpClick = onUpClick
            childFragment.onRequirementsFulfilled = {
                childFragmentManager.commit {
                    // Slides only when the requirements child is RESUMED. When it reports
                    // fulfillment from its own onCreate, as it does when BLE is already ready, the
                    // swap happens without animation.
                    if (childFragment.lifecycle.currentState > Lifecycle.State.STARTED){
                        setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                    }
                    // No back-stack entry is added, so back navigation doesn't undo this swap.
                    replace(R.id.container, SearchScanningFragment.newInstance(searchTarget))
                }
            }
        }

        if (childFragment is SearchScanningFragment) {
            childFragment.onUpClick = onUpClick
            childFragment.onBedFound = onBedFound
            childFragment.onBedAndWifiModuleFound = onBedAndWifiModuleFound
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adds the first child only on first creation. After recreation the fragment manager
        // restores the existing child, and adding another would stack a second one.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                add(R.id.container, SearchRequirementsFragment.newInstance())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        private const val EXTRA_SEARCH_TARGET = "extra_search_target"

        fun newInstance(searchTarget: SearchFlowTarget): SearchFlowFragment = SearchFlowFragment().apply {
            arguments = bundleOf(EXTRA_SEARCH_TARGET to searchTarget)
        }
    }
}
