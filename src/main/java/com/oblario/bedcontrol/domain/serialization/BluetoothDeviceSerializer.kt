/*
 * Lets kotlinx.serialization store a BluetoothDevice as its address string and rebuild the device
 * from that string through the default adapter. Serialized data therefore holds only the address.
 */
package com.oblario.bedcontrol.domain.serialization

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BluetoothDeviceSerializer : KSerializer<BluetoothDevice> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("android.bluetooth.BluetoothDevice", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: BluetoothDevice) {
        encoder.encodeString(value.address)
    }

    override fun deserialize(decoder: Decoder): BluetoothDevice {
        // getRemoteDevice throws IllegalArgumentException when the decoded string is not a valid
        // hardware address.
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(decoder.decodeString())
    }
}
