/*
 * Gathers onboarding answers in mutable properties as the user moves through steps, then checks
 * them and builds a BedSetup in getBedSetup. The required fields depend on Flavor.isIoT and the
 * bed type. Missing required values make checkNotNull throw IllegalStateException, so getBedSetup
 * should only be called after every required step has set its property.
 */
package com.oblario.bedcontrol.ui.onboarding

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.ViewModel
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.domain.models.MattressType

class OnboardingViewModel : ViewModel() {

    var bedType: BedType? = null
    var primaryDevice: BluetoothDevice? = null
    var primaryDeviceName: String? = null
    var primaryWifiModule: BluetoothDevice? = null
    var primaryBedId: String? = null

    var secondaryDevice: BluetoothDevice? = null
    var secondaryDeviceName: String? = null
    var secondaryWifiModule: BluetoothDevice? = null
    var secondaryBedId: String? = null

    var mattressType: MattressType? = null

    var motors: Int? = null
    var massage: Boolean? = null

    fun getBedSetup(): BedSetup {
        // These checks only throw; the fields below still pass into BedSetup as nullable values.
        if (Flavor.isIoT) {
            checkNotNull(primaryWifiModule)
            checkNotNull(primaryBedId)
        }

        // For example, a DOUBLE bed with no secondaryDevice throws here. Other bed types skip
        // these checks and pass secondary fields through, possibly null.
        if (bedType == BedType.DOUBLE) {
            checkNotNull(secondaryDevice)
            checkNotNull(secondaryDeviceName)

            if (Flavor.isIoT) {
                checkNotNull(secondaryWifiModule)
                checkNotNull(secondaryBedId)
            }
        }

        // bedType, primaryDevice, primaryDeviceName, motors and massage are required for every
        // flavor and bed type. mattressType is never checked and may be null.
        return BedSetup(
            bedType = checkNotNull(bedType),
            primaryDevice = checkNotNull(primaryDevice),
            primaryDeviceName = checkNotNull(primaryDeviceName),
            primaryWifiModule = primaryWifiModule, // for flavor always
            primaryBedId = primaryBedId, // for flavor always
            secondaryDevice = secondaryDevice, // for special case always
            secondaryDeviceName = secondaryDeviceName, // for special case always
            secondaryWifiModule = secondaryWifiModule, // for flavor on special case
            secondaryBedId = secondaryBedId, // for flavor on special case
            mattressType = mattressType,
            motors = checkNotNull(motors),
            massage = checkNotNull(massage),
        )
    }

}
