/*
 * Builds one list row for a Wi-Fi access point. The row shows its SSID and reports the access
 * point to the callback on tap. Its diff methods let the list match old and new rows.
 */
package com.oblario.bedcontrol.ui.more.wifi.networkslist

import android.view.View
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.DiffBindable
import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

class WifiNetworkItemBindable(
    private val accessPoint: AccessPoint,
    private val onClick: (AccessPoint) -> Unit
) : DiffBindable, OblarioListItemDecoration.Decorable {
    override val layoutResource = R.layout.wifi_network_item
    val ssid = accessPoint.ssid

    fun onClick(view: View) {
        onClick.invoke(accessPoint)
    }

    override fun isItemTheSame(item: Any?): Boolean {
        // Matches rows by SSID alone, so two access points with the same SSID count as the same
        // item.
        return item is WifiNetworkItemBindable && this.ssid == item.ssid
    }

    override fun isContentTheSame(item: Any?): Boolean {
        // Always true, so a matched row is never rebound for content changes.
        return true
    }
}
