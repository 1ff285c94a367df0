/*
 * Shows the progress of joining a bed's Wi-Fi module to a chosen access point. newInstance packs
 * the two Bluetooth devices, the access point, the password and a last-device flag into the
 * arguments, and lazy properties read them back on first use. A view model built from those values
 * exposes a UI state. The fragment maps each state to the loading view, the success view, an
 * update callback or an error dialog. The host sets the three nullable callback properties; any
 * left null are skipped.
 */
package com.oblario.bedcontrol.ui.onboarding.wifisetup.connection

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.WifiSetupConnectionBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingView
import com.oblario.bedcontrol.ui.onboarding.wifisetup.connection.WifiSetupConnectionViewModel.UiState.*
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.booleanExtra
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.stringExtra
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.sdk.wifi.models.AccessPoint

class WifiSetupConnectionFragment : Fragment() {

    companion object {
        private const val EXTRA_BED = "extra_bed"
        private const val EXTRA_WIFI_MODULE = "extra_wifi_module"
        private const val EXTRA_ACCESS_POINT = "extra_access_point"
        private const val EXTRA_PASSWORD = "extra_password"
        private const val EXTRA_IS_LAST_DEVICE = "extra_is_last_device"

        fun newInstance(bed: BluetoothDevice, wifiModule: BluetoothDevice, accessPoint: AccessPoint, password: String, isLastDevice: Boolean) =
            WifiSetupConnectionFragment().apply {
                arguments = bundleOf(
                    EXTRA_BED to bed,
                    EXTRA_WIFI_MODULE to wifiModule,
                    EXTRA_ACCESS_POINT to accessPoint,
                    EXTRA_PASSWORD to password,
                    EXTRA_IS_LAST_DEVICE to isLastDevice
                ) }
    }

    /**
     * Read once, on first access; if the arguments or this entry are missing,
     * errorWithMissingArgument is called instead of returning null.
     */
    private val bedDevice: BluetoothDevice by unsafeLazy {
        arguments?.getParcelable<BluetoothDevice>(EXTRA_BED) ?: errorWithMissingArgument(EXTRA_BED)
    }

    internal val wifiModuleDevice: BluetoothDevice by unsafeLazy {
        arguments?.getParcelable<BluetoothDevice>(EXTRA_WIFI_MODULE) ?: errorWithMissingArgument(EXTRA_WIFI_MODULE)
    }

    internal val accessPoint: AccessPoint by unsafeLazy {
        arguments?.getParcelable<AccessPoint>(EXTRA_ACCESS_POINT) ?: errorWithMissingArgument(EXTRA_ACCESS_POINT)
    }

    internal val password: String by stringExtra(EXTRA_PASSWORD)

    private val isLastDevice: Boolean by booleanExtra(EXTRA_IS_LAST_DEVICE)

    /**
     * The factory hands the module device, access point and password to the view model, so those
     * lazy arguments are resolved the first time the model is touched.
     */
    private val model: WifiSetupConnectionViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                WifiSetupConnectionViewModel(wifiModuleDevice, accessPoint, password) as T
        }
        val canonicalName = WifiSetupConnectionViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The scope is fixed to FRAGMENT, so only the branch that picks this fragment as the owner
        // can run.
        val scope = ViewModelScope.FRAGMENT
        // The store owner the view model is kept in depends on the scope
        val owner: ViewModelStoreOwner = when (scope) {
            ViewModelScope.ACTIVITY -> requireActivity()
            ViewModelScope.FRAGMENT -> this
            ViewModelScope.PARENT_FRAGMENT -> requireParentFragment()
            ViewModelScope.GRANDPARENT_FRAGMENT -> requireParentFragment().requireParentFragment()
        }
        // The key is the canonical name plus a trailing colon. Any lookup in the same store with
        // that key returns this same instance rather than a new one.
        ViewModelProvider(owner, factory).get("$canonicalName:", WifiSetupConnectionViewModel::class.java)
    }

    /**
     * Passes this fragment to the layout as its binding variable, so the layout can refer to the
     * fragment's members.
     */
    private val binding: WifiSetupConnectionBinding by bindingProvider(R.layout.wifi_setup_connection, BR.binding to this)

    /**
     * Called with the bed first and the Wi-Fi module second, matching the invoke calls below.
     */
    var onLipConnectionSuccessful: ((BluetoothDevice, BluetoothDevice) -> Unit)? = null
    var onModuleUpdating: ((BluetoothDevice, BluetoothDevice) -> Unit)? = null
    var onApConnectionFailed: (() -> Unit)? = null

    /**
     * The view comes from the binding provider, so the given inflater and container are not used
     * here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The !! makes
        // a null state throw instead of being ignored.
        model.uiState.observe(viewLifecycleOwner) { state ->
            when (state!!) {
                Loading -> showLoading()
                Success -> showSuccess()
                Updating -> onModuleUpdating?.invoke(bedDevice, wifiModuleDevice)
                Error -> showErrorDialog()
                else -> Unit
            }
        }
    }

    private fun showLoading() {
        binding.loadingView.setLoading(subtitleText = Translation.connecting.titleConnecting)
    }

    /**
     * The subtitle adds a newline and the bed's name. For example, with isLastDevice true the info
     * body and the generic next button appear; with false there is no body and the next-bed button
     * is shown.
     */
    private fun showSuccess() {
        binding.loadingView.setSuccess(
            subtitleText = Translation.connecting.subtitleConnectingDone + "\n" + bedDevice.name,
            bodyText = if (isLastDevice) Translation.connecting.infoConnecting else null,
            buttonText = if (isLastDevice) Translation.defaultSection.next else Translation.connecting.nextBedButton,
            buttonListener = { onLipConnectionSuccessful?.invoke(bedDevice, wifiModuleDevice) }
        )
    }

    /**
     * The dialog cannot be cancelled, so the only way out is the OK button.
     */
    private fun showErrorDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(Translation.error.somethingWentWrong)
            .setCancelable(false)
            .setPositiveButton(Translation.defaultSection.ok) { _, _ ->
                model.acknowledgeError()
                // Runs after acknowledgeError, so the view model has already seen the error
                // acknowledged before the host reacts.
                onApConnectionFailed?.invoke()
            }
            .show()
    }
}
