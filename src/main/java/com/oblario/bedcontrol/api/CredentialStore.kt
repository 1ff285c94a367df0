/*
 * Persists the access and refresh tokens in a private SharedPreferences file and reads them afresh
 * on every get. Setting null removes the entry, so the getter then returns null.
 */
package com.oblario.bedcontrol.api

import android.content.Context
import android.content.SharedPreferences

class CredentialStore(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(CREDENTIAL_STORE_FILE_NAME, Context.MODE_PRIVATE)

    internal var accessToken: String?
        get() = prefs.getString(ACCESS_TOKEN_PREF_NAME, null)
        set(value) {
            with(prefs.edit()) {
                putString(ACCESS_TOKEN_PREF_NAME, value)
                // apply writes to disk asynchronously, but the in-memory preferences update at
                // once, so a following read sees the new value.
                apply()
            }
        }

    internal var refreshToken: String?
        get() = prefs.getString(REFRESH_TOKEN_PREF_NAME, null)
        set(value) {
            with(prefs.edit()) {
                putString(REFRESH_TOKEN_PREF_NAME, value)
                apply()
            }
        }

    companion object {
        private const val CREDENTIAL_STORE_FILE_NAME = "session_preferences"
        private const val ACCESS_TOKEN_PREF_NAME = "access_token_pref"
        private const val REFRESH_TOKEN_PREF_NAME = "refresh_token_pref"
    }
}
