/*
 * Wraps app-wide preferences: hasSeenGuide is a boolean that defaults to false, and the locale
 * string is read back as null until setLocaleString has stored one.
 */
package com.oblario.bedcontrol.domain.repositories

import com.oblario.bedcontrol.domain.managers.PrefManager
import com.oblario.bedcontrol.domain.models.Constants

class SettingsRepository(private val prefManager: PrefManager) {
    var hasSeenGuide
        get() = prefManager.getBoolean(Constants.SPK_HAS_SEEN_GUIDE, false)
        set(value) =
            prefManager.setBoolean(Constants.SPK_HAS_SEEN_GUIDE, value)

    fun getLocaleString(): String? {
        return prefManager.getString(Constants.SPK_LOCALE, null)
    }

    fun setLocaleString(localeString: String) {
        prefManager.setString(Constants.SPK_LOCALE, localeString)
    }
}
