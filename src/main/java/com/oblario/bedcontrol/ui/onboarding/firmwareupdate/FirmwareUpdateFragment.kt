/*
 * Shows the Wi-Fi module's firmware update in a single loading view. The bed and Wi-Fi module
 * devices and the last-device flag come from the arguments, and the view model is built from the
 * Wi-Fi module device. Each uiState becomes either a loading screen with a subtitle or, for Ready,
 * a success screen whose button calls onFirmwareUpdateCompleted. The last-device flag changes only
 * the texts shown on success.
 */
package com.oblario.bedcontrol.ui.onboarding.firmwareupdate

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.FirmwareUpdateBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.onboarding.firmwareupdate.FirmwareUpdateViewModel.UiState
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.booleanExtra
import com.oblario.bedcontrol.util.parcelableExtra
import com.oblario.bedcontrol.util.viewModelProvider

/**
 * Shows the Wi-Fi module's firmware update until the module is back on the cloud (LIP connected).
 */
class FirmwareUpdateFragment : Fragment() {

    /**
     * Invoked from the success button; while it is null, the button does nothing.
     */
    var onFirmwareUpdateCompleted: (() -> Unit)? = null

    private val bedDevice: BluetoothDevice by parcelableExtra(EXTRA_BED)
    private val wifiModuleDevice: BluetoothDevice by parcelableExtra(EXTRA_WIFI_MODULE)
    /**
     * True when no further bed follows in this onboarding, which selects the final texts on
     * success.
     */
    private val isLastDevice by booleanExtra(EXTRA_IS_LAST_DEVICE)

    private val binding: FirmwareUpdateBinding by bindingProvider(R.layout.firmware_update, BR.binding to this)
    /**
     * The factory reads wifiModuleDevice from the arguments, so newInstance must have set them
     * before the model is first used.
     */
    private val model: FirmwareUpdateViewModel by viewModelProvider(ViewModelScope.FRAGMENT) {
        FirmwareUpdateViewModel(wifiModuleDevice)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Progress shows as, e.g., 42 → "42 %". Any state other than the three matched ones shows
        // the loading headline with no subtitle.
        model.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.DownloadingUpdate -> showLoading("${state.progress} %")
                UiState.Reconnecting -> showLoading(Translation.connecting.reconnecting)
                UiState.Ready -> showReady()
                else -> showLoading(null)
            }
        }
    }

    private fun showLoading(subtitleText: String?) {
        // The headline is the same in all loading states; only the subtitle changes.
        binding.loadingView.setLoading(headlineText = Translation.wifi.titleUpdatingSystem, subtitleText = subtitleText)
    }

    private fun showReady() {
        // The subtitle puts the bed's name on a second line. The body text appears only for the
        // last device, and the button reads next there, or the next-bed text otherwise. The
        // trailing lambda is the button's action.
        binding.loadingView.setSuccess(
            subtitleText = Translation.connecting.subtitleConnectingDone + "\n" + bedDevice.name,
            bodyText = if (isLastDevice) Translation.connecting.infoConnecting else null,
            buttonText = if (isLastDevice) Translation.defaultSection.next else Translation.connecting.nextBedButton,
        ) { onFirmwareUpdateCompleted?.invoke() }
    }

    companion object {
        private const val EXTRA_BED = "extra_bed"
        private const val EXTRA_WIFI_MODULE = "extra_wifi_module"
        private const val EXTRA_IS_LAST_DEVICE = "extra_is_last_device"

        /**
         * Arguments keep the two devices and the flag across recreation, unlike constructor
         * parameters.
         */
        fun newInstance(bed: BluetoothDevice, wifiModule: BluetoothDevice, isLastDevice: Boolean) = FirmwareUpdateFragment().apply {
            arguments = bundleOf(
                EXTRA_BED to bed,
                EXTRA_WIFI_MODULE to wifiModule,
                EXTRA_IS_LAST_DEVICE to isLastDevice
            )
        }
    }
}
