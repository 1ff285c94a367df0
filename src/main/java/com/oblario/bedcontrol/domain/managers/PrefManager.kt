/*
 * Declares keyed reads and writes for string and boolean values. Each getter takes a default, and
 * string defaults and results may be null.
 */
package com.oblario.bedcontrol.domain.managers

/**
 * Key-value storage that survives restarts.
 */
interface PrefManager {
    fun getString(key: String, defaultValue: String?): String?
    fun setString(key: String, value: String)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun setBoolean(key: String, value: Boolean)
}
