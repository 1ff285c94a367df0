/*
 * Lists every module from the parent's WifiSettingsViewModel and forwards a row tap to the host
 * with the module and its bed name. The rows and the decoration are plain properties that are
 * rebuilt on each Success state. binding.invalidateAll then makes the layout read them again.
 * States other than Success leave the current rows in place.
 */
package com.oblario.bedcontrol.ui.more.wifi.devicechoice

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.WifiDeviceChoiceBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.more.wifi.WifiSettingsViewModel
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.viewModelProvider
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

/**
 * One row a bed with its Wi-Fi module's status; a row opens that module's status.
 */
class WifiDeviceChoiceFragment : Fragment() {

    var onUpClick: (() -> Unit)? = null
    /**
     * The host sets both callbacks. A row tap passes the module and the bed name shown in that
     * row.
     */
    var onDeviceClick: ((BluetoothDevice, String) -> Unit)? = null

    private val binding: WifiDeviceChoiceBinding by bindingProvider(R.layout.wifi_device_choice, BR.binding to this)
    private val model: WifiSettingsViewModel by viewModelProvider(ViewModelScope.PARENT_FRAGMENT) { WifiSettingsViewModel() }

    val toolbarTitle: CharSequence = Translation.wifi.titleWifi
    val headline: CharSequence = Translation.wifi.titleSelectBed
    /**
     * Replaced as a whole list, and not observable, so the layout sees a new list only after
     * invalidateAll.
     */
    var bindables: List<WifiDeviceChoiceItemBindable> = emptyList()
        private set
    /**
     * Null until the first Success state, then rebuilt together with each new list it decorates.
     */
    var itemDecoration: RecyclerView.ItemDecoration? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.uiState.observe(viewLifecycleOwner) { state ->
            if (state !is WifiSettingsViewModel.UiState.Success) return@observe
            // One row for each module state, in the model's order. The row passes back its device
            // as it.
            bindables = state.moduleConnectionStates.map { moduleState ->
                WifiDeviceChoiceItemBindable(moduleState.bedName, moduleState.wifiModule, moduleState.connected) {
                    onDeviceClick?.invoke(it, moduleState.bedName)
                }
            }
            // A new decoration is built because it takes the new list, not the old one.
            itemDecoration = OblarioListItemDecoration(requireContext(), bindables)
            // Needed because bindables and itemDecoration notify nothing when they are reassigned.
            binding.invalidateAll()
        }
    }

    fun onUpClick(view: View) {
        onUpClick?.invoke()
    }

    companion object {
        fun newInstance() = WifiDeviceChoiceFragment()
    }
}
