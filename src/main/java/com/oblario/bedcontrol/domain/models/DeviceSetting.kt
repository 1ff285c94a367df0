/*
 * Settings for one device: motor count, a massage flag and four favorite-position slots, all null
 * by default.
 */
package com.oblario.bedcontrol.domain.models

data class DeviceSetting(
        var deviceID: String = "",
        var motors: Int = 2,
        var hasMassage: Boolean = false,
        var favoritePositionList: Array<FavoritePosition?> = arrayOfNulls(4)
) {
    // Settings are identified by their device ID only
    override fun equals(other: Any?): Boolean = other is DeviceSetting && other.deviceID == deviceID

    /**
     * Hashes on deviceID alone to match equals, so two settings that differ only in motors or
     * favorites count as one key in sets and maps.
     */
    override fun hashCode(): Int = deviceID.hashCode()
}
