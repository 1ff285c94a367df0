package com.oblario.bedcontrol.preferences

import android.content.Context
import androidx.core.content.edit
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.FavouritePosition
import io.reactivex.Observable
import kotlinx.serialization.json.Json

/**
 * The bed setup chosen in onboarding (stored as JSON) and the favourite position of each of the
 * bed's [FAVORITE_SLOTS] slots (stored as CSV; an empty slot reads as [FavouritePosition.Unset]).
 */
class BedSetupPreferences(appContext: Context) : BasePreferences(appContext) {

    override fun getPrefsFile(): String = FILE_NAME_BED_SETUP_PREFS

    private val rxPrefs = RxSharedPreferences.create(prefs)

    fun getBedSetup(): BedSetup? =
        prefs.getString(KEY_BED_SETUP, null)?.let { Json.decodeFromString(BedSetup.serializer(), it) }

    fun saveBedSetup(bedSetup: BedSetup) {
        prefs.edit {
            putString(KEY_BED_SETUP, Json.encodeToString(BedSetup.serializer(), bedSetup))
        }
    }

    /**
     * Forgets the bed and its favourites, so the next start goes through onboarding again. Each key
     * is removed by name: Editor.clear() reports a null key (Android 11 on), which RxSharedPreferences
     * hands to its observers as a null item.
     */
    fun clear() {
        prefs.edit {
            remove(KEY_BED_SETUP)
            FAVORITE_SLOTS.forEach { remove(favoriteKey(it)) }
        }
    }

    /**
     * Every slot, in slot order.
     */
    val favoritePositions: Map<Int, FavouritePosition>
        get() = FAVORITE_SLOTS.associateWith { slot ->
            prefs.getString(favoriteKey(slot), null)?.let { favouritePositionFromCSV(it) } ?: FavouritePosition.Unset
        }

    fun saveFavoritePosition(index: Int, position: FavouritePosition) {
        prefs.edit {
            putString(favoriteKey(index), toCSV(position))
        }
    }

    fun clearFavoritePositions() {
        prefs.edit {
            FAVORITE_SLOTS.forEach { remove(favoriteKey(it)) }
        }
    }

    /**
     * Emits the slots' positions in slot order now and after each change.
     */
    fun observeFavoritePositions(): Observable<List<FavouritePosition>> =
        Observable.combineLatest(
            FAVORITE_SLOTS.map { slot -> rxPrefs.getString(favoriteKey(slot)).asObservable() }
        ) { values ->
            values.map { csv -> (csv as String).takeIf { it.isNotEmpty() }?.let { favouritePositionFromCSV(it) } ?: FavouritePosition.Unset }
        }

    private fun favoriteKey(slot: Int) = "$KEY_FAVORITE_POSITION$slot"

    companion object {
        private const val FILE_NAME_BED_SETUP_PREFS = "bed_setup_preferences_file"
        private const val KEY_BED_SETUP = "bed_setup_pref"
        private const val KEY_FAVORITE_POSITION = "favorite_position_pref_"
        /** The most favourite positions a bed holds (BedCapabilities.favoritePositionCount). */
        private val FAVORITE_SLOTS = 0 until 4
    }
}
