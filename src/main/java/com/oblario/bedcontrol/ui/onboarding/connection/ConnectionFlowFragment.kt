/*
 * Runs the connection step of onboarding for one bed and an optional Wi-Fi module, both read from
 * fragment arguments that newInstance writes. A view model built from those devices and a
 * capabilities cache publishes a UI state, which the fragment observes once its activity exists.
 * Connecting shows a loading view. Success either reports straight to onDevicesConnected on IoT
 * builds or shows a success screen whose button reports it. Error opens a retry dialog. The host
 * must assign both callbacks, since they are invoked only if set.
 */
package com.oblario.bedcontrol.ui.onboarding.connection

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.ConnectingOnboardingBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedCapabilitiesCache
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.booleanExtra
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy
import timber.log.Timber

class ConnectionFlowFragment : Fragment() {
    private val binding: ConnectingOnboardingBinding by bindingProvider(R.layout.connecting_onboarding, BR.binding to this)

    /**
     * The bed argument is required, while a missing Wi-Fi module simply stays null.
     */
    private val bed by unsafeLazy { arguments?.getParcelable<BluetoothDevice>(EXTRA_BED) ?: errorWithMissingArgument(EXTRA_BED) }
    private val wifiModule by unsafeLazy { arguments?.getParcelable<BluetoothDevice>(EXTRA_WIFI_MODULE) }

    private val isLastDevice by booleanExtra(EXTRA_IS_LAST_DEVICE)

    private val bedCapabilitiesCache by unsafeLazy {
        BedCapabilitiesCache(requireContext())
    }

    // View model kept in this fragment's own store
    private val model: ConnectionFlowViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ConnectionFlowViewModel(bed, wifiModule, bedCapabilitiesCache) as T
        }
        // Local or anonymous classes have no canonical name, so no key can be built and the lookup
        // is refused.
        val canonicalName = ConnectionFlowViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the canonical name followed by a colon. The first call in this store creates
        // the model through the factory, and later calls return that same instance.
        ViewModelProvider(this, factory).get("$canonicalName:", ConnectionFlowViewModel::class.java)
    }

    /**
     * Called only when the error dialog is cancelled, after the error is acknowledged.
     */
    var onConnectionFailed: (() -> Unit)? = null
    /**
     * Receives the bed and the possibly null Wi-Fi module once connecting succeeds.
     */
    var onDevicesConnected: ((BluetoothDevice, BluetoothDevice?) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and states
        // other than the three handled are ignored.
        model.uiState.observe(viewLifecycleOwner) {
            Timber.d("UI STATE :: $it")
            when (it) {
                ConnectionFlowViewModel.UiState.Connecting -> showLoading()
                ConnectionFlowViewModel.UiState.Success -> {
                    // IoT builds skip the success screen and hand off to the host at once.
                    if (Flavor.isIoT) {
                        onDevicesConnected?.invoke(bed, wifiModule)
                    } else {
                        showSuccess()
                    }
                }
                ConnectionFlowViewModel.UiState.Error -> showErrorDialog()
                else -> {
                }
            }
        }
    }

    private fun showLoading() {
        binding.loadingView.setLoading(headlineText = Translation.search.connectingTitle)
    }

    private fun showSuccess() {
        // The headline puts the done text and the bed name on separate lines. For the last device
        // a body text and a generic next button appear; otherwise the button offers the next bed.
        binding.loadingView.setSuccess(Translation.connecting.subtitleConnectingDone + "\n" + bed.name,
                bodyText = if (isLastDevice) Translation.connecting.infoConnecting else null,
                buttonText = if (isLastDevice) {
                    Translation.defaultSection.next
                } else {
                    Translation.connecting.nextBedButton
                }) {
            onDevicesConnected?.invoke(bed, wifiModule)
        }
    }

    private fun showErrorDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(Translation.error.somethingWentWrong)
            .setPositiveButton(Translation.error.notConnectedMainButton) { _, _ ->
                model.acknowledgeError()
                // Acknowledging comes first, then a new attempt starts with the devices the model
                // was built with.
                model.connectDevices()
            }
            .setOnCancelListener {
                // Back or an outside tap acknowledges the error and returns control to the host
                // instead of retrying.
                model.acknowledgeError()
                onConnectionFailed?.invoke()
            }
            .show()
    }

    companion object {
        private const val EXTRA_BED = "extra_bed"
        private const val EXTRA_IS_LAST_DEVICE = "extra_is_last_device"
        private const val EXTRA_WIFI_MODULE = "extra_wifi_module"

        /**
         * A null wifiModule is stored in the bundle as null and read back as null.
         */
        fun newInstance(bed: BluetoothDevice, wifiModule: BluetoothDevice?, isLastDevice: Boolean) = ConnectionFlowFragment().apply {
            arguments = bundleOf(
                EXTRA_BED to bed,
                EXTRA_WIFI_MODULE to wifiModule,
                EXTRA_IS_LAST_DEVICE to isLastDevice
            )
        }
    }
}
