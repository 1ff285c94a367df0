/*
 * Shows the scan results WifiNetworksListViewModel produces for one Wi-Fi module. Each state sets
 * the scanning flag and the connected network, and diffs the access points into items. A
 * pull-to-refresh calls scanWifiNetworks. A tapped access point goes to the host together with the
 * module, and up goes to the host too.
 */
package com.oblario.bedcontrol.ui.more.wifi.networkslist

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.DiffBindable
import com.oblario.bedcontrol.binding.DiffBindableCallback
import com.oblario.bedcontrol.databinding.WifiNetworksListBinding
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
 * The network the Wi-Fi module is on and the access points it sees; pulling down scans again.
 */
class WifiNetworksListFragment : Fragment() {

    var onUpClick: (() -> Unit)? = null
    var onAccessPointClick: ((BluetoothDevice, AccessPoint) -> Unit)? = null

    /**
     * Read from the arguments set in newInstance. It is needed both for the view model and for
     * every access point tap.
     */
    private val wifiModule: BluetoothDevice by parcelableExtra(EXTRA_WIFI_MODULE)
    private val binding: WifiNetworksListBinding by bindingProvider(R.layout.wifi_networks_list, BR.binding to this)
    private val model: WifiNetworksListViewModel by viewModelProvider(ViewModelScope.FRAGMENT) {
        WifiNetworksListViewModel(wifiModule)
    }

    val toolbarTitle: CharSequence = Translation.wifi.titleWifi
    val headlineText: CharSequence = Translation.wifi.titleChooseYourNetwork
    val connectedToSectionText: CharSequence = Translation.wifi.titleConnected
    /**
     * Shows the not-connected text until the first state arrives.
     */
    val connectedToText = ObservableField<CharSequence>(Translation.wifi.titleNotConnected)
    val availableNetworksSectionText: CharSequence = Translation.wifi.titleChooseNetwork
    /**
     * update compares the new list with the current one using DiffBindableCallback instead of
     * replacing every row.
     */
    val items = DiffObservableList<DiffBindable>(DiffBindableCallback())
    /**
     * Lazy because requireContext needs an attached fragment. It is given the same items list.
     */
    val itemDecoration: RecyclerView.ItemDecoration by unsafeLazy { OblarioListItemDecoration(requireContext(), items) }
    val scanningAccessPoints = ObservableBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered in onCreateView so a pull-to-refresh starts a new scan.
        binding.refreshLayout.setOnRefreshListener { model.scanWifiNetworks() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.uiState.observe(viewLifecycleOwner) { state ->
            scanningAccessPoints.set(state.scanning)
            connectedToText.set(state.connectedSsid.ifEmpty { Translation.wifi.titleNotConnected })
            // Each access point becomes a row whose tap passes this screen's module along with the
            // access point.
            items.update(state.availableAccessPoints.map { accessPoint ->
                WifiNetworkItemBindable(accessPoint) { onAccessPointClick?.invoke(wifiModule, it) }
            })
        }
    }

    fun onUpClick(view: View) {
        // Forwards to the host's callback. This method takes the View so the layout can call it.
        onUpClick?.invoke()
    }

    companion object {
        private const val EXTRA_WIFI_MODULE = "extra_wifi_module"

        fun newInstance(wifiModule: BluetoothDevice) = WifiNetworksListFragment().apply {
            arguments = bundleOf(EXTRA_WIFI_MODULE to wifiModule)
        }
    }
}
