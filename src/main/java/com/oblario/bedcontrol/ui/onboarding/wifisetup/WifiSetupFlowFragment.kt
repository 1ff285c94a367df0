/*
 * Runs a three-step Wi-Fi setup for a module as child fragments in one container: choose a
 * network, enter its password, then connect. The bed device, module device and last-device flag
 * come from the arguments, and only the first step is added directly. Each child's callbacks are
 * wired as it attaches, so its events push the next step onto the child back stack or pop back to
 * the previous one. Results leave the flow through onUpClick, onWifiModuleSetUp and
 * onWifiModuleUpdating, which should be set before children attach, because some of them are
 * copied into the child at that moment.
 */
package com.oblario.bedcontrol.ui.onboarding.wifisetup

import android.bluetooth.BluetoothDevice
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
import com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork.WifiSetupChooseNetworkFragment
import com.oblario.bedcontrol.ui.onboarding.wifisetup.connection.WifiSetupConnectionFragment
import com.oblario.bedcontrol.ui.onboarding.wifisetup.passwordinput.WifiSetupPasswordInputFragment
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.booleanExtra
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy

class WifiSetupFlowFragment : Fragment() {

    var onUpClick: (() -> Unit)? = null

    var onWifiModuleSetUp: ((BluetoothDevice, BluetoothDevice) -> Unit)? = null

    var onWifiModuleUpdating: ((BluetoothDevice, BluetoothDevice) -> Unit)? = null

    /**
     * Read on first use; a missing argument falls through to errorWithMissingArgument instead of
     * yielding null.
     */
    private val bedDevice: BluetoothDevice by unsafeLazy {
        arguments?.getParcelable(EXTRA_BED) ?: errorWithMissingArgument(EXTRA_BED)
    }

    private val wifiModuleDevice: BluetoothDevice by unsafeLazy {
        arguments?.getParcelable(EXTRA_WIFI_MODULE) ?: errorWithMissingArgument(EXTRA_WIFI_MODULE)
    }

    private val isLastDevice by booleanExtra(EXTRA_IS_LAST_DEVICE)

    private val binding: FlowContainerBinding by bindingProvider(R.layout.flow_container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts enabled only if restored child steps are stacked and is tied to this fragment's
        // lifecycle, so activity back handling applies while no child step is stacked.
        val onBackPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(this, childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            }

        // Back is handled here only while the child flow has entries to pop
        childFragmentManager.addOnBackStackChangedListener {
            onBackPressedCallback.isEnabled = childFragmentManager.backStackEntryCount > 0
        }

        // After recreation the child manager restores its own stack, so adding the first step
        // again would stack a duplicate over it.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                add(R.id.container, WifiSetupChooseNetworkFragment.newInstance(wifiModuleDevice))
            }
        }
    }

    /**
     * Called for every attaching child, restored ones included, so callbacks are rewired after
     * recreation.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        when (childFragment) {
            is WifiSetupChooseNetworkFragment -> {
                // Copies the current value; a later change to onUpClick does not reach an attached
                // child.
                childFragment.onUpClick = onUpClick
                childFragment.onWifiNetworkClick = { accessPoint ->
                    pushFragment(WifiSetupPasswordInputFragment.newInstance(accessPoint))
                }
                // Unlike the connection step's copy, this lambda reads onWifiModuleUpdating when
                // it fires.
                childFragment.onModuleUpdating = {
                    onWifiModuleUpdating?.invoke(bedDevice, wifiModuleDevice)
                }
            }
            is WifiSetupPasswordInputFragment -> {
                // Up on the password step returns to the network list.
                childFragment.onUpClick = {
                    childFragmentManager.popBackStack()
                }
                childFragment.onPasswordSubmit = { accessPoint, password ->
                    pushFragment(WifiSetupConnectionFragment.newInstance(
                        bedDevice, wifiModuleDevice, accessPoint, password, isLastDevice))
                }
            }
            is WifiSetupConnectionFragment -> {
                childFragment.onLipConnectionSuccessful = onWifiModuleSetUp
                childFragment.onModuleUpdating = onWifiModuleUpdating
                // A failed connection pops back to the password step so another password can be
                // tried.
                childFragment.onApConnectionFailed = {
                    childFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Replacing rather than adding, with a back-stack entry, lets a pop restore the prior step and
     * fires the listener that enables back handling.
     */
    private fun pushFragment(fragment: Fragment) {
        childFragmentManager.commit {
            // The order is enter, exit, then pop-enter and pop-exit, so going back slides the
            // other way.
            setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
            replace(R.id.container, fragment)
            addToBackStack(null)
        }
    }

    companion object {

        private const val EXTRA_BED = "extra_bed"
        private const val EXTRA_WIFI_MODULE = "extra_wifi_module"
        private const val EXTRA_IS_LAST_DEVICE = "extra_is_last_device"

        /**
         * All three values go into arguments, so they survive recreation and feed the lazy
         * properties.
         */
        fun newInstance(bed: BluetoothDevice, wifiModule: BluetoothDevice, isLastDevice: Boolean) = WifiSetupFlowFragment().apply {
            arguments = bundleOf(
                EXTRA_BED to bed,
                EXTRA_WIFI_MODULE to wifiModule,
                EXTRA_IS_LAST_DEVICE to isLastDevice
            )
        }
    }
}
