/*
 * Backs the settings header row for a BedSetup. It shows the primary device name and an observable
 * connection dot, and forwards taps to onHeaderClick.
 */
package com.oblario.bedcontrol.ui.more.settings

import android.view.View

import androidx.databinding.ObservableInt

import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.domain.models.BedSetup

class SettingsHeaderBindable(
        private val bedSetup: BedSetup,
        private val onHeaderClick: () -> Unit
) : Bindable {
    override val layoutResource: Int = R.layout.settings_header

    val bedName = bedSetup.primaryDeviceName

    // The address is read but not exposed
    val bedAddress: String? = bedSetup.primaryDevice.address.let { null }

    /**
     * This holds a color resource id, not a resolved color. setConnected switches it between the
     * green and grey resources, and each set notifies the binding.
     */
    val dotTint= ObservableInt()

    fun setConnected(connected : Boolean){
        if(connected){
            dotTint.set(R.color.connected_green)
        } else {
            dotTint.set(R.color.disconnected_grey)
        }
    }

    fun onDeviceClick(v: View) {
        onHeaderClick()
    }
}
