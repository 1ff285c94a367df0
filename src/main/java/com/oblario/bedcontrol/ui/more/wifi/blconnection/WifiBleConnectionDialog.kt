/*
 * Takes the Bluetooth device from its arguments and creates a WifiBleConnectionViewModel for it.
 * It then turns the model's states into changes on the inherited loading dialog. On Success it
 * hands the device to the host without closing itself, because the host's callback does that. Exit
 * closes the dialog, and Error shows an error dialog that acknowledges it.
 */
package com.oblario.bedcontrol.ui.more.wifi.blconnection

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import androidx.core.os.bundleOf
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingDialog
import com.oblario.bedcontrol.ui.common.showErrorDialog
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.parcelableExtra
import com.oblario.bedcontrol.util.viewModelProvider

/**
 * Connects a Wi-Fi module over Bluetooth while showing progress; the host gets the module once
 * it is connected.
 */
class WifiBleConnectionDialog : GenericLoadingDialog() {

    /**
     * The host sets this. The Wi-Fi flow dismisses this dialog and pushes the networks list.
     */
    var onModuleConnected: ((BluetoothDevice) -> Unit)? = null

    /**
     * Read from the arguments that newInstance stores, and passed to the view model factory.
     */
    private val wifiModule: BluetoothDevice by parcelableExtra(EXTRA_WIFI_MODULE)
    private val model: WifiBleConnectionViewModel by viewModelProvider(ViewModelScope.FRAGMENT) {
        WifiBleConnectionViewModel(wifiModule)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        model.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                WifiBleConnectionViewModel.UiState.Connecting -> setLoading(headlineText = Translation.wifi.titleConnecting)
                // The dialog stays open here, and closing it is left to the callback. If the
                // callback is null, the dialog stays open.
                WifiBleConnectionViewModel.UiState.Success -> onModuleConnected?.invoke(wifiModule)
                WifiBleConnectionViewModel.UiState.Error -> showErrorDialog { model.acknowledgeError() }
                // Exit closes the dialog without calling onModuleConnected.
                WifiBleConnectionViewModel.UiState.Exit -> dismiss()
                else -> Unit
            }
        }
    }

    companion object {
        private const val EXTRA_WIFI_MODULE = "extra_wifi_module"

        fun newInstance(wifiModule: BluetoothDevice) = WifiBleConnectionDialog().apply {
            arguments = bundleOf(EXTRA_WIFI_MODULE to wifiModule)
        }
    }
}
