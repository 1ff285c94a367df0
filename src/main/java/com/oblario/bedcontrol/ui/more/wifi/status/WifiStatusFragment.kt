/*
 * Shows one bed's Wi-Fi module, identified by the device and bed name in its arguments. It reads
 * that module's entry from each Success state of the parent's WifiSettingsViewModel. The
 * observable fields for status, graphic and button text are all set from the entry's connected
 * flag. The button hands the module to the host to start connecting, whether the module is
 * connected yet or not.
 */
package com.oblario.bedcontrol.ui.more.wifi.status

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.WifiStatusBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.more.wifi.WifiSettingsViewModel
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.parcelableExtra
import com.oblario.bedcontrol.util.stringExtra
import com.oblario.bedcontrol.util.viewModelProvider

/**
 * Whether one bed's Wi-Fi module is online, with a button to connect it or change its network.
 */
class WifiStatusFragment : Fragment() {

    var onUpClick: (() -> Unit)? = null
    var onConnectClick: ((BluetoothDevice) -> Unit)? = null

    private val wifiModule: BluetoothDevice by parcelableExtra(EXTRA_WIFI_MODULE)
    /**
     * Used only in the not-connected text.
     */
    private val bedName by stringExtra(EXTRA_BED_NAME)

    private val binding: WifiStatusBinding by bindingProvider(R.layout.wifi_status, BR.binding to this)
    /**
     * Requested with PARENT_FRAGMENT scope, so this screen reads the states of the flow's model.
     */
    private val model: WifiSettingsViewModel by viewModelProvider(ViewModelScope.PARENT_FRAGMENT) { WifiSettingsViewModel() }

    val toolbarTitle: CharSequence = Translation.wifi.titleWifi
    /**
     * These start as not connected with the plain bed graphic and empty texts until a matching
     * entry arrives.
     */
    val connected = ObservableBoolean(false)
    val bedGraphic = ObservableInt(R.drawable.ic_bed_full)
    val statusText = ObservableField<CharSequence>()
    val buttonText = ObservableField<CharSequence>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The entry whose wifiModule equals this screen's device is used. Other states, or no
        // match, return early and leave the shown values unchanged.
        model.uiState.observe(viewLifecycleOwner) { state ->
            val moduleState = (state as? WifiSettingsViewModel.UiState.Success)
                ?.moduleConnectionStates?.firstOrNull { it.wifiModule == wifiModule } ?: return@observe
            connected.set(moduleState.connected)
            bedGraphic.set(if (moduleState.connected) R.drawable.ic_bed_full_filled else R.drawable.ic_bed_full)
            // When not connected, the bed name is appended to titleIsNotConnnected with nothing
            // between them.
            statusText.set(
                if (moduleState.connected) Translation.wifi.titleYourBedIsConnected
                else Translation.wifi.titleIsNotConnnected + bedName
            )
            // Connected modules offer to change the network, and others offer to connect. Both
            // lead to the same callback.
            buttonText.set(if (moduleState.connected) Translation.wifi.titleChangeNetwork else Translation.wifi.buttonConnectToWiFi)
        }
    }

    fun onUpClick(view: View) {
        onUpClick?.invoke()
    }

    fun onButtonClick(view: View) {
        // Always hands over this screen's module. The host then opens the Bluetooth connection
        // dialog for it.
        onConnectClick?.invoke(wifiModule)
    }

    companion object {
        private const val EXTRA_WIFI_MODULE = "extra_wifi_module"
        private const val EXTRA_BED_NAME = "extra_bed_name"

        fun newInstance(wifiModule: BluetoothDevice, bedName: String) = WifiStatusFragment().apply {
            arguments = bundleOf(EXTRA_WIFI_MODULE to wifiModule, EXTRA_BED_NAME to bedName)
        }
    }
}
