/*
 * Wraps one AccessPoint as a list row: it exposes the ssid to the row layout, passes taps to the
 * given callback with that access point, and supplies the checks used when diffing the list.
 */
package com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork

import android.view.View
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.DiffBindable
import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

class WifiSetupChooseNetworkBindable(
    private val accessPoint: AccessPoint,
    private val onClick: (accessPoint: AccessPoint) -> Unit,
) : DiffBindable, OblarioListItemDecoration.Decorable {
    override val layoutResource: Int = R.layout.wifi_setup_choose_network_item
    val ssid: String = accessPoint.ssid

    fun onClick(view: View) {
        onClick.invoke(accessPoint)
    }

    /**
     * Identity is the ssid alone, while content compares whole AccessPoint values, so a network
     * seen again with new values counts as the same item with changed content.
     */
    override fun isItemTheSame(item: Any?): Boolean =
        item is WifiSetupChooseNetworkBindable && ssid == item.ssid

    override fun isContentTheSame(item: Any?): Boolean =
        item is WifiSetupChooseNetworkBindable && accessPoint == item.accessPoint
}
