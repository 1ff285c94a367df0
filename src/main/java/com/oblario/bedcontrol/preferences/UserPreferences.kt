/*
 * Stores user settings in a dedicated preferences file through BasePreferences: the single saved
 * alarm as CSV, an alarm-issues popup flag, an automatic-drive flag and an optional locale. Alarm
 * and automatic-drive values can also be watched as RxJava Observables built on the same
 * SharedPreferences. Writes made through the plain setters therefore reach those streams.
 */
package com.oblario.bedcontrol.preferences

import android.content.Context
import androidx.core.content.edit
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.oblario.bedcontrol.domain.models.Alarm
import com.oblario.bedcontrol.util.Option
import io.reactivex.Observable
import java.util.Locale

class UserPreferences(appContext: Context) : BasePreferences(appContext) {

    override fun getPrefsFile(): String = FILE_NAME_USER_PREFS

    fun saveAlarm(alarm: Alarm) {
        prefs.edit {
            putString(KEY_ALARM_STATE, toCSV(alarm))
        }
    }

    fun getAlarm(): Alarm? {
        // Returns null when no alarm is saved, for example after clearAlarm.
        return prefs.getString(KEY_ALARM_STATE, null)?.let { return alarmFromCSV(it) }
    }

    private val rxPrefs = RxSharedPreferences.create(prefs)

    /**
     * When the key is absent the stream emits Option.None as the default. A stored blank string is
     * also read as None, which matches what serialize writes for None.
     */
    fun observeAlarm(): Observable<Option<Alarm>> = rxPrefs.getObject(KEY_ALARM_STATE, Option.None, object : Preference.Converter<Option<Alarm>> {
        override fun deserialize(serialized: String): Option<Alarm> {
            return if (serialized.isNotBlank()) Option.Some(alarmFromCSV(serialized)) else Option.None
        }

        override fun serialize(value: Option<Alarm>): String {
            return when (value) {
                is Option.Some -> toCSV(value.t)
                is Option.None -> ""
            }
        }
    }).asObservable()

    fun clearAlarm() {
        prefs.edit {
            remove(KEY_ALARM_STATE)
        }
    }

    fun shouldShowAlarmIssuesPopup(): Boolean {
        // Defaults to true, so the popup is shown until it is explicitly turned off.
        return prefs.getBoolean(SHOW_ALARM_ISSUES_POPUP, true)
    }

    fun setShowAlarmIssuesPopup(shouldSHow: Boolean) {
        prefs.edit {
            putBoolean(SHOW_ALARM_ISSUES_POPUP, shouldSHow)
        }
    }

    var automaticDrive: Boolean
        get() = prefs.getBoolean(KEY_AUTOMATIC_DRIVE, false)
        set(enabled) {
            prefs.edit {
                putBoolean(KEY_AUTOMATIC_DRIVE, enabled)
            }
        }

    fun observeAutomaticDrive(): Observable<Boolean> {
        // This uses the library's default of false for an absent key, which agrees with the
        // automaticDrive getter.
        return rxPrefs.getBoolean(KEY_AUTOMATIC_DRIVE).asObservable()
    }

    var locale: Locale?
        set(locale) {
            prefs.edit {
                // Stored as a language tag so that Locale.forLanguageTag in the getter reproduces it.
                putString(KEY_LOCALE, locale?.toLanguageTag())
            }
        }
        get() {
            return prefs.getString(KEY_LOCALE, null)?.let { Locale.forLanguageTag(it) }
        }

    companion object {
        private const val FILE_NAME_USER_PREFS = "user_preferences_file"
        private const val KEY_AUTOMATIC_DRIVE = "automatic_drive_pref"
        private const val KEY_ALARM_STATE = "alarm_state_pref"
        private const val KEY_LOCALE = "locale_pref"
        private const val SHOW_ALARM_ISSUES_POPUP = "alarm_issues_popup"
    }
}
