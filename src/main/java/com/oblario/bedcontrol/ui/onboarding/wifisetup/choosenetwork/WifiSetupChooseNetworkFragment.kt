/*
 * Shows the access points reported by a view model built for one Wi-Fi module and forwards user
 * choices to the host through three callback properties. The model's uiState drives everything:
 * each state either hands off to onModuleUpdating or refreshes the scanning flag and rebuilds the
 * row list. Pull-to-refresh asks the model for a new scan, whose results come back through that
 * same state. The layout binds to the fragment itself, reading the texts, items, decoration and
 * scanning flag from it.
 */
package com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.DiffBindable
import com.oblario.bedcontrol.binding.DiffBindableCallback
import com.oblario.bedcontrol.databinding.WifiSetupChooseNetworkBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.parcelableExtra
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.bedcontrol.util.viewModelProvider
import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

/**
 * Lists the access points the Wi-Fi module sees, strongest first. Pulling down scans again; a
 * firmware update running on the module is handed to the host.
 */
class WifiSetupChooseNetworkFragment : Fragment() {

    /**
     * The host sets these callbacks; while one is null, its event is dropped.
     */
    var onUpClick: (() -> Unit)? = null
    var onWifiNetworkClick: ((AccessPoint) -> Unit)? = null
    var onModuleUpdating: (() -> Unit)? = null

    /**
     * Read from the arguments that newInstance puts in, so the fragment must be created through
     * newInstance.
     */
    private val wifiModuleDevice: BluetoothDevice by parcelableExtra(EXTRA_WIFI_MODULE)

    private val binding: WifiSetupChooseNetworkBinding by bindingProvider(R.layout.wifi_setup_choose_network, BR.binding to this)
    /**
     * Built on first access with the module device and scoped to this fragment.
     */
    private val model: WifiSetupChooseNetworkViewModel by viewModelProvider(ViewModelScope.FRAGMENT) {
        WifiSetupChooseNetworkViewModel(wifiModuleDevice)
    }

    val headlineText: CharSequence = Translation.wifi.titleChooseYourNetwork
    val sectionText: CharSequence = Translation.wifi.titleChooseNetwork
    /**
     * On each update the list diffs the old rows against the new ones through the callback and
     * changes only the rows that differ.
     */
    val items = DiffObservableList<DiffBindable>(DiffBindableCallback())
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    val itemDecoration: RecyclerView.ItemDecoration by unsafeLazy { OblarioListItemDecoration(requireContext(), items) }
    val scanningAccessPoints = ObservableBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A refresh only starts a scan; the new list and scanning flag arrive later through
        // uiState.
        binding.refreshLayout.setOnRefreshListener { model.scanAccessPoints() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so no updates reach a destroyed view.
        model.uiState.observe(viewLifecycleOwner) { state ->
            if (state.updatingFirmware) {
                // Neither the flag nor the rows are touched here, so they keep their last values.
                onModuleUpdating?.invoke()
                return@observe
            }
            scanningAccessPoints.set(state.scanning)
            // Every state builds fresh row bindables; each row's click passes its access point to
            // onWifiNetworkClick.
            items.update(state.accessPoints.map { accessPoint ->
                WifiSetupChooseNetworkBindable(accessPoint) { onWifiNetworkClick?.invoke(it) }
            })
        }
    }

    /**
     * Click handler called from the layout; it has the same name as the property and only forwards
     * to it.
     */
    fun onUpClick(view: View) {
        onUpClick?.invoke()
    }

    companion object {
        private const val EXTRA_WIFI_MODULE = "extra_wifi_module"

        fun newInstance(wifiModule: BluetoothDevice) = WifiSetupChooseNetworkFragment().apply {
            arguments = bundleOf(EXTRA_WIFI_MODULE to wifiModule)
        }
    }
}
