/*
 * Wraps a mutable list of DeviceSetting entries, which compare by deviceID.
 */
package com.oblario.bedcontrol.domain.models

import java.util.ArrayList

data class DeviceSettings(
        var deviceSettingList: ArrayList<DeviceSetting>
)
