/*
 * Shows a loading dialog while a WifiConnectionViewModel, built from the device, access point and
 * password passed as arguments, performs the connection. The model's uiState switches the dialog
 * between loading, success, an error alert and dismissal. On success, the host's
 * onWifiConnectionSuccessful receives the device before the success view appears. Dismissing the
 * error alert calls acknowledgeError on the model. Create the dialog through newInstance so that
 * the arguments exist when the model is first built.
 */
package com.oblario.bedcontrol.ui.more.wifi.wificonnection

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingDialog
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.stringExtra
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.sdk.wifi.models.AccessPoint

class WifiConnectionDialog : GenericLoadingDialog() {

    companion object {
        private const val EXTRA_WIFI_MODULE = "extra_wifi_module"
        private const val EXTRA_ACCESS_POINT = "extra_access_point"
        private const val EXTRA_PASSWORD = "extra_password"

        fun newInstance(
            wifiModule: BluetoothDevice,
            accessPoint: AccessPoint,
            password: String
        ) = WifiConnectionDialog().apply {
            arguments = bundleOf(
                EXTRA_WIFI_MODULE to wifiModule,
                EXTRA_ACCESS_POINT to accessPoint,
                EXTRA_PASSWORD to password
            )
        }
    }

    var onWifiConnectionSuccessful: ((BluetoothDevice) -> Unit)? = null

    private val wifiModule by unsafeLazy {
        arguments?.getParcelable<BluetoothDevice>(EXTRA_WIFI_MODULE)
            ?: errorWithMissingArgument(EXTRA_WIFI_MODULE)
    }

    private val accessPoint by unsafeLazy {
        arguments?.getParcelable<AccessPoint>(EXTRA_ACCESS_POINT)
            ?: errorWithMissingArgument(EXTRA_ACCESS_POINT)
    }

    private val password by stringExtra(EXTRA_PASSWORD)

    /**
     * The factory hands the argument values to the model's constructor. Because scope is fixed to
     * FRAGMENT, the model lives in this dialog's own ViewModelStore, and the other owner branches
     * are never taken.
     */
    private val model: WifiConnectionViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                WifiConnectionViewModel(
                    wifiModule,
                    accessPoint,
                    password
                ) as T
        }
        // canonicalName is null for local and anonymous classes, so the model key cannot be built
        // for them.
        val canonicalName = WifiConnectionViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val scope = ViewModelScope.FRAGMENT
        val owner: ViewModelStoreOwner = when (scope) {
            ViewModelScope.ACTIVITY -> requireActivity()
            ViewModelScope.FRAGMENT -> this
            ViewModelScope.PARENT_FRAGMENT -> requireParentFragment()
            ViewModelScope.GRANDPARENT_FRAGMENT -> requireParentFragment().requireParentFragment()
        }
        // The key is the canonical name followed by a colon. Asking the same store for that key
        // again returns the existing model instead of calling the factory, which keeps the model
        // across configuration changes.
        ViewModelProvider(owner, factory).get("$canonicalName:", WifiConnectionViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ties updates to the dialog's view, so no state reaches
        // a destroyed view.
        model.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                WifiConnectionViewModel.UiState.Connecting -> setLoading()
                WifiConnectionViewModel.UiState.Success -> {
                    // The callback runs before setSuccess, so the host hears of the success first;
                    // a null callback is skipped.
                    onWifiConnectionSuccessful?.invoke(wifiModule)
                    setSuccess()
                }
                WifiConnectionViewModel.UiState.Error -> showErrorDialog()
                WifiConnectionViewModel.UiState.Exit -> dismiss()
                else -> Unit
            }
        }
    }

    private fun showErrorDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.Oblario_Dialog)
            .setMessage(Translation.error.somethingWentWrong)
            .setPositiveButton(Translation.defaultSection.ok) { _, _ -> }
            .setOnDismissListener {
                model.acknowledgeError()
            }
            .show()
    }
}
