/*
 * Reads and writes string and boolean values by key in one private preferences file named
 * bed_control, and returns the caller's default when a key is absent.
 */
package com.oblario.bedcontrol.storage

import android.content.Context
import com.oblario.bedcontrol.domain.managers.PrefManager

/**
 * PrefManager kept in the app's private shared preferences.
 */
class PrefManagerImpl(context: Context) : PrefManager {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so a
     * following get sees the new value.
     */
    override fun setString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    override fun setBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    companion object {
        private const val PREFERENCES_NAME = "bed_control"
    }
}
