/*
 * Turns each incoming characteristic into bytes by reading it over the Wi-Fi module's connection
 * and passing the result to the downstream collector, one read per item.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.command.BleCharacteristic
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that reads characteristic values.
 */
class CharacteristicReadCollector<T>(
    private val collector: FlowCollector<ByteArray>,
    private val wifiModule: BleWifiModule
) : FlowCollector<BleCharacteristic> {
    override suspend fun emit(value: BleCharacteristic) {
        val read = wifiModule.connection.read(value)
        collector.emit(read)
    }
}
