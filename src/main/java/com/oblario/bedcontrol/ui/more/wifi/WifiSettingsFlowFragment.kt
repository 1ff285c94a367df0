/*
 * Runs the Wi-Fi steps as child fragments and dialogs on the child fragment manager. When the
 * model first reports Success, it adds either a bed choice or the status of the only module.
 * onAttachFragment connects each step's callbacks to the next one. Screens are pushed with
 * pushFragment, while the Bluetooth and Wi-Fi connection steps are dialogs. After a successful
 * connection, the stack returns to the module's status and the model is told about the connection.
 */
package com.oblario.bedcontrol.ui.more.wifi

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.FlowContainerBinding
import com.oblario.bedcontrol.ui.BackPressListener
import com.oblario.bedcontrol.ui.common.showErrorDialog
import com.oblario.bedcontrol.ui.more.wifi.blconnection.WifiBleConnectionDialog
import com.oblario.bedcontrol.ui.more.wifi.devicechoice.WifiDeviceChoiceFragment
import com.oblario.bedcontrol.ui.more.wifi.networkslist.WifiNetworksListFragment
import com.oblario.bedcontrol.ui.more.wifi.passwordinput.WifiPasswordInputFragment
import com.oblario.bedcontrol.ui.more.wifi.status.WifiStatusFragment
import com.oblario.bedcontrol.ui.more.wifi.wificonnection.WifiConnectionDialog
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.viewModelProvider

/**
 * Wi-Fi settings: the online status of each bed's Wi-Fi module (a choice first when there are
 * two), then connecting the module over Bluetooth, choosing a network, entering its password and
 * connecting it. The steps share [WifiSettingsViewModel].
 */
class WifiSettingsFlowFragment : Fragment(), BackPressListener {

    private val binding: FlowContainerBinding by bindingProvider(R.layout.flow_container)
    /**
     * Scoped to this fragment. The choice and status screens ask for a WifiSettingsViewModel with
     * PARENT_FRAGMENT scope.
     */
    private val model: WifiSettingsViewModel by viewModelProvider(ViewModelScope.FRAGMENT) { WifiSettingsViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is WifiSettingsViewModel.UiState.Success -> if (childFragmentManager.findFragmentById(R.id.container) == null) {
                    // Only done while the container is empty, so later Success states and
                    // recreation never add a second root. For example, two modules lead to the
                    // choice screen and one module opens its status directly. single() expects
                    // exactly one entry.
                    val modules = state.moduleConnectionStates
                    childFragmentManager.commit {
                        add(
                            R.id.container,
                            if (modules.size > 1) WifiDeviceChoiceFragment.newInstance()
                            else WifiStatusFragment.newInstance(modules.single().wifiModule, modules.single().bedName)
                        )
                    }
                }
                // Error shows a dialog whose dismissal acknowledges the error. Exit leaves the
                // whole flow.
                WifiSettingsViewModel.UiState.Error -> showErrorDialog { model.acknowledgeError() }
                WifiSettingsViewModel.UiState.Exit -> parentFragmentManager.popBackStack()
                else -> Unit
            }
        }
    }

    /**
     * The dialogs are shown on childFragmentManager, so they attach here too and get their
     * callbacks the same way as screens. When the Wi-Fi connection succeeds, popping NETWORKS_STEP
     * inclusively removes the networks list and the password screen above it. The success dialog
     * is then closed after SUCCESS_SHOWN_MILLIS, with dismissAllowingStateLoss, in case state has
     * already been saved by then.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            is WifiDeviceChoiceFragment -> {
                // The choice screen is only ever the root, so its up button leaves the flow.
                childFragment.onUpClick = { parentFragmentManager.popBackStack() }
                childFragment.onDeviceClick = { module, bedName -> pushFragment(WifiStatusFragment.newInstance(module, bedName)) }
            }
            is WifiStatusFragment -> {
                // The status screen may be the root (one module) or pushed (from the choice
                // screen). onUpClick handles both cases.
                childFragment.onUpClick = ::onUpClick
                childFragment.onConnectClick = { module ->
                    WifiBleConnectionDialog.newInstance(module).show(childFragmentManager, null)
                }
            }
            is WifiBleConnectionDialog -> childFragment.onModuleConnected = { module ->
                childFragment.dismiss()
                pushFragment(WifiNetworksListFragment.newInstance(module), NETWORKS_STEP)
            }
            is WifiNetworksListFragment -> {
                childFragment.onUpClick = ::onUpClick
                childFragment.onAccessPointClick = { module, accessPoint ->
                    pushFragment(WifiPasswordInputFragment.newInstance(module, accessPoint))
                }
            }
            is WifiPasswordInputFragment -> childFragment.onPasswordSubmit = { module, accessPoint, password ->
                WifiConnectionDialog.newInstance(module, accessPoint, password).show(childFragmentManager, null)
            }
            is WifiConnectionDialog -> childFragment.onWifiConnectionSuccessful = { module ->
                model.notifyConnected(module)
                // Back to the module's status, which now shows it connected.
                childFragmentManager.popBackStack(NETWORKS_STEP, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                childFragment.view?.postDelayed({ childFragment.dismissAllowingStateLoss() }, SUCCESS_SHOWN_MILLIS)
            }
        }
    }

    /**
     * Returns false when no child screen has been pushed, so the caller handles back itself.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount == 0) return false
        childFragmentManager.popBackStack()
        return true
    }

    /**
     * Pops one child screen if there is one, and otherwise leaves the flow. For example, status as
     * the root with a count of 0 pops this fragment from the parent.
     */
    private fun onUpClick() {
        if (!onBackPressed()) parentFragmentManager.popBackStack()
    }

    /**
     * name labels the back stack entry so popBackStack can return to it by name. Without a name
     * the entry can only be popped by position.
     */
    private fun pushFragment(fragment: Fragment, name: String? = null) {
        childFragmentManager.commit {
            setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            replace(R.id.container, fragment)
            addToBackStack(name)
        }
    }

    companion object {
        private const val NETWORKS_STEP = "networks"
        /**
         * How long the success dialog stays visible after the stack has returned to the status
         * screen.
         */
        private const val SUCCESS_SHOWN_MILLIS = 1500L

        fun newInstance() = WifiSettingsFlowFragment()
    }
}
