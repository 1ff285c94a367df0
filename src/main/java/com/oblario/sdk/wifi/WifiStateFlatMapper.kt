/*
 * Turns a Connected state into a stream of combined Wi-Fi module states: five observe flows on
 * that connection are merged, each result is logged, and all are forwarded to the given collector.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.wifi.models.WifiModuleState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Maps connected state to combined WiFi module state.
 */
internal class WifiStateFlatMapper(
    private val wifiModule: BleWifiModule
) {
    suspend operator fun invoke(collector: FlowCollector<WifiModuleState>, value: BleConnectionState) {
        // Precondition: value must be Connected, since any other state throws ClassCastException
        // here, so callers filter first.
        value as BleConnectionState.Connected
        // Combine emits only after all five flows have emitted once, then again on any update with
        // the latest values; the scan flow yields a scan state and access point pair.
        val combineFlow = combine(
            wifiModule.observeScanState(value.connection),
            wifiModule.observeConnectionState(value.connection),
            wifiModule.observeFirmwareState(value.connection),
            wifiModule.observeLipState(value.connection),
            wifiModule.observePairingState(value.connection)
        ) { (scanState, accessPoints), connection, firmware, lip, pairing ->
            WifiModuleState(
                scanState,
                accessPoints,
                connection,
                firmware,
                lip,
                pairing
            )
        }.onEach {
            Timber.d("WifiModuleState : $it")
        }
        collector.emitAll(combineFlow)
    }
}
