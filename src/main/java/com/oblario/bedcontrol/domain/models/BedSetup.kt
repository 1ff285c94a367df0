/*
 * Holds one bed's configuration: its type, a required primary device with its name, an optional
 * second side, optional Wi-Fi modules and bed ids, the mattress type, the motor count and the
 * massage flag. It is serializable through kotlinx with a custom serializer for each
 * BluetoothDevice field, and it is Parcelable through hand-written code where writeToParcel and
 * Creator.createFromParcel must use the same field order.
 */
package com.oblario.bedcontrol.domain.models

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import com.oblario.bedcontrol.domain.serialization.BluetoothDeviceSerializer
import kotlinx.serialization.Serializable

@Serializable
data class BedSetup(
    val bedType: BedType,
    @Serializable(with = BluetoothDeviceSerializer::class)
    val primaryDevice: BluetoothDevice,
    val primaryDeviceName: String,
    @Serializable(with = BluetoothDeviceSerializer::class)
    val primaryWifiModule: BluetoothDevice? = null,
    val primaryBedId: String? = null,
    @Serializable(with = BluetoothDeviceSerializer::class)
    val secondaryDevice: BluetoothDevice? = null,
    val secondaryDeviceName: String? = null,
    @Serializable(with = BluetoothDeviceSerializer::class)
    val secondaryWifiModule: BluetoothDevice? = null,
    val secondaryBedId: String? = null,
    val mattressType: MattressType? = null,
    val motors: Int,
    val massage: Boolean
): Parcelable {
    /**
     * Fields are written in constructor order, which is the order createFromParcel reads them
     * back. Any added field must go into both methods at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bedType.name)
        parcel.writeParcelable(primaryDevice, flags)
        parcel.writeString(primaryDeviceName)
        parcel.writeParcelable(primaryWifiModule, flags)
        parcel.writeString(primaryBedId)
        parcel.writeParcelable(secondaryDevice, flags)
        parcel.writeString(secondaryDeviceName)
        parcel.writeParcelable(secondaryWifiModule, flags)
        parcel.writeString(secondaryBedId)
        // The mattress type is written as a flag followed by an optional name. For example, null
        // writes only 0, so the reader's next readInt is motors; a value writes 1 and then its
        // enum name.
        if (mattressType != null) {
            parcel.writeInt(1)
            parcel.writeString(mattressType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(motors)
        // Massage is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (massage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BedSetup> = Creator()
    }

    class Creator : Parcelable.Creator<BedSetup> {
        /**
         * The !! reads match the fields the writer always fills. BedType.valueOf throws if the
         * stored name is no longer an enum constant.
         */
        override fun createFromParcel(parcel: Parcel): BedSetup {
            return BedSetup(
                BedType.valueOf(parcel.readString()!!),
                parcel.readParcelable(BedSetup::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readParcelable(BedSetup::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(BedSetup::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(BedSetup::class.java.classLoader),
                parcel.readString(),
                // A leading 0 marks a missing mattress type
                if (parcel.readInt() == 0) null else MattressType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BedSetup?> {
            return arrayOfNulls(size)
        }
    }
}
