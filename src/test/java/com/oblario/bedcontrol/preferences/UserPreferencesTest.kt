/*
 * Checks that UserPreferences keeps alarms and the locale. Each alarm kind is saved and read back
 * through a new instance, so its stored form must hold all of its data. observeAlarm emits the
 * current alarm as an Option, first the value at subscription and then each save and clear.
 */
package com.oblario.bedcontrol.preferences

import com.jakewharton.threetenabp.AndroidThreeTen
import com.oblario.bedcontrol.domain.models.Alarm
import com.oblario.bedcontrol.domain.models.AlarmPositionSelection
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.util.Option
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDateTime
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * ThreeTen's time-zone data is loaded before the tests build date-times.
     */
    @Before
    fun initTimeZones() = AndroidThreeTen.init(context)

    @Test
    fun alarmsRoundTripThroughTheirStoredForm() {
        val time = LocalDateTime.of(2026, 3, 14, 6, 45)
        // One alarm for each selection kind, including a custom favourite whose name has a comma.
        val alarms = listOf(
            Alarm(time, AlarmPositionSelection.Massage),
            Alarm(time, AlarmPositionSelection.Position(1, FavouritePosition.Read)),
            Alarm(time, AlarmPositionSelection.Position(3, FavouritePosition.Custom("Sunday, slow")))
        )
        alarms.forEach {
            UserPreferences(context).saveAlarm(it)
            assertEquals(it, UserPreferences(context).getAlarm())
        }
    }

    @Test
    fun observedAlarmFollowsSaveAndClear() {
        val prefs = UserPreferences(context)
        val alarm = Alarm(LocalDateTime.of(2026, 1, 2, 7, 0), AlarmPositionSelection.Position(0, FavouritePosition.TV))
        // Subscribing first records the empty state as Option.None.
        val emitted = prefs.observeAlarm().test()

        prefs.saveAlarm(alarm)
        prefs.clearAlarm()

        // Subscription, save and clear give three emissions: None, then the alarm, then None.
        assertEquals(listOf(Option.None, Option.Some(alarm), Option.None), emitted.values())
        assertNull(prefs.getAlarm())
    }

    @Test
    fun localeIsKeptAsALanguageTag() {
        // With no locale saved, the property reads null.
        assertNull(UserPreferences(context).locale)
        UserPreferences(context).locale = Locale("da", "DK")
        // Language and country both come back, so a Danish locale for Denmark is equal after the
        // round trip.
        assertEquals(Locale("da", "DK"), UserPreferences(context).locale)
    }
}
