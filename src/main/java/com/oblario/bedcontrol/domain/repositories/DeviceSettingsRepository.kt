/*
 * Stores per-bed DeviceSetting entries in a list that is loaded from preferences when the
 * repository is built. After each add or update, the whole list is saved as one DeviceSettings
 * JSON, and lookups match deviceID against the bed's id.
 */
package com.oblario.bedcontrol.domain.repositories

import com.google.gson.Gson
import com.oblario.bedcontrol.domain.managers.PrefManager
import com.oblario.bedcontrol.domain.models.Constants
import com.oblario.bedcontrol.domain.models.DeviceSetting
import com.oblario.bedcontrol.domain.models.DeviceSettings
import com.oblario.bedcontrol.domain.models.FavoritePosition
import com.oblario.sdk.devices.Bed
import timber.log.Timber

class DeviceSettingsRepository(private val prefManager: PrefManager) {
    /**
     * Assigned in init, before any public method can run.
     */
    private lateinit var settingsList: ArrayList<DeviceSetting>

    init {
        loadDeviceList()
    }

    fun getDeviceSetting(bed: Bed?): DeviceSetting {
        var setting = settingsList.firstOrNull { it.deviceID == bed?.id }

        // This default is not added to the list; it is kept only if the caller passes it to
        // addOrUpdateDeviceSettings.
        if (setting == null) {
            Timber.e("No Bed Settings Found Passing Default")
            setting = DeviceSetting()
            if (bed != null) setting.deviceID = bed.id
        }

        return setting
    }

    fun hasDeviceSetting(bed: Bed?): Boolean {
        return settingsList.firstOrNull { it.deviceID == bed?.id } != null
    }

    fun addOrUpdateDeviceSettings(deviceSetting: DeviceSetting) {
        // Matching uses DeviceSetting equality, and with no match the entry is appended.
        val index = settingsList.indexOf(deviceSetting)
        if (index == -1) {
            settingsList.add(deviceSetting)
        } else {
            settingsList[index] = deviceSetting
        }
        saveDeviceList()
    }

    /**
     * For a bed with no stored setting, the position goes into a fresh default, which is then
     * saved as a new entry.
     */
    fun saveFavoritePosition(bed: Bed?, index: Int, favoritePosition: FavoritePosition) {
        val deviceSetting = getDeviceSetting(bed)
        deviceSetting.favoritePositionList[index] = favoritePosition
        addOrUpdateDeviceSettings(deviceSetting)
    }

    private fun loadDeviceList() {
        val deviceJson = prefManager.getString(Constants.SPK_DEVICE_SETTINGS, null)
        val deviceSettings = Gson().fromJson(deviceJson, DeviceSettings::class.java)
        // A null or empty stored string makes Gson return null, so the list starts empty.
        settingsList = deviceSettings?.deviceSettingList ?: ArrayList()
    }

    private fun saveDeviceList() {
        val gson = Gson()
        prefManager.setString(
            Constants.SPK_DEVICE_SETTINGS,
            gson.toJson(DeviceSettings(settingsList))
        )
    }
}
