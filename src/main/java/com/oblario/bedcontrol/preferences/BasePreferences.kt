/*
 * Gives preference stores one SharedPreferences instance, opened under the file name each subclass
 * returns, plus comma-separated codecs for favourite positions and alarms. toCSV(Alarm) writes
 * epoch seconds, then a selection type, and for a position an index and a nested
 * favourite-position CSV. alarmFromCSV splits that same layout back.
 */
package com.oblario.bedcontrol.preferences

import android.content.Context
import android.content.SharedPreferences
import com.oblario.bedcontrol.domain.models.Alarm
import com.oblario.bedcontrol.domain.models.AlarmPositionSelection
import com.oblario.bedcontrol.domain.models.FavouritePosition
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

abstract class BasePreferences(appContext: Context) {

    abstract fun getPrefsFile(): String

    /**
     * This is set while the base constructor runs, so getPrefsFile is called before subclass
     * fields are initialised. Any override must not depend on them, as a returned constant does
     * not.
     */
    protected val prefs: SharedPreferences = appContext.getSharedPreferences(getPrefsFile(), Context.MODE_PRIVATE)

    protected fun favouritePositionFromCSV(csv: String): FavouritePosition {
        // The limit of 2 keeps a custom name whole when it holds its own comma.
        val parts = csv.split(",", limit = 2)
        // Any unrecognised first token, UNSET included, falls through to Unset.
        return when (parts.first()) {
            TV_TYPE -> FavouritePosition.TV
            READ_TYPE -> FavouritePosition.Read
            SLEEP_TYPE -> FavouritePosition.Sleep
            RELAX_TYPE -> FavouritePosition.Relax
            CUSTOM_TYPE -> FavouritePosition.Custom(parts[1])
            else -> FavouritePosition.Unset
        }
    }

    protected fun toCSV(favouritePosition: FavouritePosition): String {
        return when (favouritePosition) {
            is FavouritePosition.TV -> TV_TYPE
            is FavouritePosition.Read -> READ_TYPE
            is FavouritePosition.Sleep -> SLEEP_TYPE
            is FavouritePosition.Relax -> RELAX_TYPE
            is FavouritePosition.Custom -> "$CUSTOM_TYPE,${favouritePosition.name}"
            is FavouritePosition.Unset -> UNSET_TYPE
        }
    }

    protected fun alarmFromCSV(csv: String): Alarm {
        // With a limit of 4, "600,position,2,CUSTOM,Desk, left" splits into "600", "position", "2"
        // and "CUSTOM,Desk, left". favouritePositionFromCSV then splits the last part at its first
        // comma.
        val parts = csv.split(",", limit = 4)
        return Alarm(
            Instant.ofEpochSecond(parts[0].toLong()).atZone(ZoneId.systemDefault())
                .toLocalDateTime(),
            when (parts[1]) {
                TYPE_MASSAGE -> AlarmPositionSelection.Massage
                TYPE_POSITION -> AlarmPositionSelection.Position(
                    parts[2].toInt(),
                    favouritePositionFromCSV(parts[3])
                )
                else -> AlarmPositionSelection.Massage
            }
        )
    }

    protected fun toCSV(alarm: Alarm): String {
        // Both directions go through the system default zone. An alarm read back under a different
        // default zone therefore gets a shifted local time.
        val time = alarm.date.atZone(ZoneId.systemDefault()).toEpochSecond()
        val positionValue = when (val position = alarm.alarmPositionSelection) {
            is AlarmPositionSelection.Massage -> TYPE_MASSAGE
            is AlarmPositionSelection.Position -> "$TYPE_POSITION,${position.index},${toCSV(position.position)}"
        }
        return "${time},$positionValue"
    }

    /**
     * These tokens are the stored format. Renaming one leaves earlier saved values readable only
     * as Unset or Massage.
     */
    companion object {
        private const val UNSET_TYPE = "UNSET"
        private const val READ_TYPE = "READ"
        private const val SLEEP_TYPE = "SLEEP"
        private const val RELAX_TYPE = "RELAX"
        private const val TV_TYPE = "TV"
        private const val CUSTOM_TYPE = "CUSTOM"
        private const val TYPE_MASSAGE = "massage"
        private const val TYPE_POSITION = "position"
    }
}
