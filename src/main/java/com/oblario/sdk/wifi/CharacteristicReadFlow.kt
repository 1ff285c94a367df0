/*
 * Wraps a characteristic flow so that collecting it reads each characteristic through
 * CharacteristicReadCollector; nothing is read until collect is called, and each call collects the
 * source anew.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.command.BleCharacteristic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that reads characteristic values.
 */
class CharacteristicReadFlow(
    private val source: Flow<BleCharacteristic>,
    private val wifiModule: BleWifiModule
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect(CharacteristicReadCollector<Any?>(collector, wifiModule))
    }
}
