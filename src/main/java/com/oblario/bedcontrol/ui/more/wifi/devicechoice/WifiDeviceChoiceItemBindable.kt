/*
 * Builds one list row for choosing a Wi-Fi module. The row shows the bed name and a connected or
 * not-connected title, and a tap passes the row's BluetoothDevice to the caller's callback.
 */
package com.oblario.bedcontrol.ui.more.wifi.devicechoice

import android.bluetooth.BluetoothDevice
import android.view.View
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

class WifiDeviceChoiceItemBindable(
    bedName: String,
    private val wifiModule: BluetoothDevice,
    moduleConnected: Boolean,
    private val onClick: (BluetoothDevice) -> Unit
) : Bindable, OblarioListItemDecoration.Decorable {
    override val layoutResource = R.layout.wifi_device_choice_item

    val text: CharSequence = bedName
    /**
     * Picked once when the row is built, so it does not follow later connection changes; the !!
     * throws if that title is null.
     */
    val value: CharSequence = if (moduleConnected) Translation.wifi.titleConnected!! else Translation.wifi.titleNotConnected!!

    /**
     * Ignores the view and only forwards the stored device.
     */
    fun onClick(view: View) {
        onClick.invoke(wifiModule)
    }
}
