/*
 * Pairing guide for one search target read from the arguments, which picks the title and guide
 * text. The view model is added as an observer of this fragment's lifecycle. Its notifications are
 * passed to onBedFound, to onBedAndWifiModuleFound or to a failure dialog. That dialog either
 * starts the scan again or leaves through onUpClick.
 */
package com.oblario.bedcontrol.ui.onboarding.search.scanning

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.SearchScanningBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.onboarding.search.SearchFlowTarget
import com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningViewModel.ScanResult
import com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningViewModel.UiNotification
import com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingDialog
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.enumExtra
import com.oblario.bedcontrol.util.viewModelProvider

/**
 * Pairing guide shown while the view model scans for exactly one bed (and, in IoT builds, one
 * Wi-Fi module). The scan runs while this fragment is started.
 */
class SearchScanningFragment : Fragment() {

    /**
     * Also invoked when the failure dialog is cancelled or its negative button is pressed.
     */
    var onUpClick: (() -> Unit)? = null
    /**
     * Invoked when the model reports a bed on its own.
     */
    var onBedFound: ((device: BluetoothDevice) -> Unit)? = null
    /**
     * Invoked when the model reports a bed together with a Wi-Fi module.
     */
    var onBedAndWifiModuleFound: ((bedDevice: BluetoothDevice, wifiDevice: BluetoothDevice) -> Unit)? = null

    /**
     * Read from the arguments; it selects both the toolbar title and the guide text.
     */
    private val searchTarget: SearchFlowTarget by enumExtra(EXTRA_SEARCH_TARGET)

    private val binding: SearchScanningBinding by bindingProvider(R.layout.search_scanning, BR.binding to this)
    private val model: SearchScanningViewModel by viewModelProvider(ViewModelScope.FRAGMENT) { SearchScanningViewModel() }

    /**
     * Only the second bed of a pair gets its own title; the other two targets share one.
     */
    val toolbarTitle: CharSequence
        get() = if (searchTarget == SearchFlowTarget.SECONDARY_DEVICE) Translation.search.titlePairingGuideSecondBed
        else Translation.search.titlePairingGuide

    /**
     * The guide texts mark the side to unplug with <b> tags.
     */
    val bodyText: CharSequence
        get() = when (searchTarget) {
            // Line breaks become <br> before parsing, because plain newlines collapse in HTML.
            // \r\n is folded first so that no stray \r remains. E.g. "Unplug\r\n<b>left</b>"
            // becomes "Unplug<br><b>left</b>".
            SearchFlowTarget.SINGLE_DEVICE -> Translation.search.subtitlePairingGuideSingleBed
            SearchFlowTarget.PRIMARY_DEVICE -> Translation.search.subtitlePairingGuideFirstBed
            SearchFlowTarget.SECONDARY_DEVICE -> Translation.search.subtitlePairingGuideSecondBed
        }.let { HtmlCompat.fromHtml(it.replace("\r\n", "\n").replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY) }

    val searchingLabel: CharSequence = Translation.search.titleSearchingBed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scans on start and stops on stop
        lifecycle.addObserver(model)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When contentIfNotHandled yields null the observer returns without acting. Otherwise the
        // notification goes to the matching callback or to the failure dialog.
        model.uiNotifications.observe(viewLifecycleOwner) { event ->
            when (val notification = event.contentIfNotHandled ?: return@observe) {
                is UiNotification.OnBedFound -> onBedFound?.invoke(notification.bed)
                is UiNotification.OnBedAndWifiModuleFound ->
                    onBedAndWifiModuleFound?.invoke(notification.bed, notification.wifiModule)
                is UiNotification.OnScanFailed -> showScanFailedDialog(notification.failure)
            }
        }
    }

    /**
     * Try again scans once more; cancelling leaves the search.
     */
    private fun showScanFailedDialog(failure: ScanResult.Failure) {
        // The four failure kinds each map to their own message.
        val message = when (failure) {
            ScanResult.Failure.NoDevicesFound -> Translation.error.noFoundError
            ScanResult.Failure.TooManyDevicesFound -> Translation.error.moreThanOneDevice
            is ScanResult.Failure.ScanError -> Translation.error.deviceError.replace("[errorCode]", failure.code.toString())
            ScanResult.Failure.Unknown -> Translation.error.unknownError
        }
        // Retry calls startScanning directly. The negative button dismisses the dialog without
        // cancelling it, and the cancel listener fires only on back or an outside touch, so
        // onUpClick runs once either way.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setPositiveButton(Translation.error.notConnectedMainButton) { _, _ -> model.startScanning() }
            .setNegativeButton(Translation.search.cancel) { _, _ -> onUpClick?.invoke() }
            .setOnCancelListener { onUpClick?.invoke() }
            .show()
    }

    /**
     * The View parameter gives the signature that the layout's click binding calls; it is not
     * used.
     */
    fun onUpClick(view: View) {
        onUpClick?.invoke()
    }

    /**
     * The illustration opens the troubleshooting guide.
     */
    fun onClick(view: View) {
        // Shown in the child manager with no tag, so each press adds a new dialog.
        TroubleshootingDialog.newInstance().show(childFragmentManager, null)
    }

    companion object {
        private const val EXTRA_SEARCH_TARGET = "extra_search_target"

        /**
         * The target is kept in the arguments, so it survives recreation.
         */
        fun newInstance(searchTarget: SearchFlowTarget) = SearchScanningFragment().apply {
            arguments = bundleOf(EXTRA_SEARCH_TARGET to searchTarget)
        }
    }
}
