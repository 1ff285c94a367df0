/*
 * Wraps the Wifi module's RxBleConnection and its scope. Calling init subscribes to notifications
 * on the scan, connect, firmware and Lip characteristics this connection uses.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.command.BleCharacteristics
import com.oblario.sdk.connect.BleConnection
import com.polidea.rxandroidble3.RxBleConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class WifiModuleBleConnection internal constructor(
    rxConnection: RxBleConnection,
    connectionScope: CoroutineScope
) : BleConnection(rxConnection = rxConnection, connectionScope = connectionScope) {

    /**
     * WifiModuleConnectionAdapter calls this right after construction, so the subscriptions exist
     * before the connection is returned.
     */
    suspend fun init() {
        setUpNotifications()
    }

    /**
     * Here we set up notifications for all characteristics we are going to use
     * in this connection.
     */
    private suspend fun setUpNotifications(): Unit = coroutineScope {
        // The five subscriptions are made in this order, and any exception thrown here ends init.
        subscribeNotification(BleCharacteristics.WifiScan.SCAN_CONTROL)
        subscribeNotification(BleCharacteristics.WifiConnect.CONTROL)
        subscribeNotification(BleCharacteristics.Firmware.CONTROL)
        subscribeNotification(BleCharacteristics.Lip.CONNECTION_STATUS)
        subscribeNotification(BleCharacteristics.Lip.PAIRING_CONTROL)
    }
}
