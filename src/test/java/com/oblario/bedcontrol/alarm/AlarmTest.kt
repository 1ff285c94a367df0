/*
 * Drives the alarm tab on a connected test bed and follows a set alarm through the system. Setting
 * an alarm stores it in UserPreferences and schedules it with AlarmManager. Sending the scheduled
 * PendingIntent queues a job for AlarmIntentService. Running that service's work moves the bed to
 * the chosen favourite and clears the stored alarm. Cancelling removes both the scheduled and the
 * stored alarm, and it disables the broadcast receiver component.
 */
package com.oblario.bedcontrol.alarm

import android.app.AlarmManager
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.AlarmCancelBinding
import com.oblario.bedcontrol.domain.models.AlarmPositionSelection
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.preferences.UserPreferences
import com.oblario.bedcontrol.ui.MainActivity
import com.oblario.bedcontrol.ui.MainScreenTestBed.connectedBed
import com.oblario.bedcontrol.ui.MainScreenTestBed.context
import com.oblario.bedcontrol.ui.MainScreenTestBed.disconnect
import com.oblario.bedcontrol.ui.MainScreenTestBed.fragment
import com.oblario.bedcontrol.ui.MainScreenTestBed.onScreen
import com.oblario.bedcontrol.ui.MainScreenTestBed.pump
import com.oblario.bedcontrol.ui.MainScreenTestBed.selectTab
import com.oblario.bedcontrol.ui.MainScreenTestBed.startMainActivity
import com.oblario.bedcontrol.ui.MainScreenTestBed.tap
import com.oblario.bedcontrol.ui.MainScreenTestBed.waitUntil
import com.oblario.bedcontrol.ui.alarm.AlarmFragment
import com.oblario.bedcontrol.ui.alarm.CancelAlarmInflatable
import com.oblario.bedcontrol.ui.alarm.SetAlarmInflatable
import com.oblario.sdk.util.toBed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.threeten.bp.LocalTime
import sim.SimulatedBed.Section
import kotlin.concurrent.thread

/**
 * The fixed screen qualifiers give every run the same layout for the views the tests tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
class AlarmTest {

    /**
     * Both are getters, so each access builds the value again from the current context.
     */
    private val alarmManager get() = context.getSystemService(AlarmManager::class.java)
    private val receiver get() = ComponentName(context, AlarmBroadcastReceiver::class.java)

    @Before
    fun setUp() {
        // Permits exact alarms on the shadow AlarmManager so the app can schedule the alarm the
        // tests peek at.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        UserPreferences(context).run {
            // Automatic drive is switched on and the alarm issues popup is switched off before any
            // screen starts.
            automaticDrive = true
            setShowAlarmIssuesPopup(false)
        }
    }

    /**
     * Disconnects the test bed after each test so the next test begins with no connection.
     */
    @After
    fun tearDown() = disconnect()

    /** Sets a favourite alarm at 7:30 on the alarm tab, as the user does after picking the time and position. */
    private fun setFavouriteAlarm(activity: MainActivity): AlarmFragment {
        activity.selectTab(R.id.main_navigation_alarm)
        val alarmTab = activity.fragment<AlarmFragment>()
        (alarmTab.inflatable.get() as SetAlarmInflatable).run {
            onScreen(binding.timePicker).run { hour = 7; minute = 30 }
            alarmPosition = AlarmPositionSelection.Position(0, FavouritePosition.TV)
            tap(binding.button)
        }
        // Lets the work queued by the tap run before the caller checks the stored or scheduled
        // alarm.
        pump(300)
        return alarmTab
    }

    @Test
    fun aFavouriteAlarmFiresThroughReceiverAndServiceMovesTheBedAndIsCleared() {
        // The back section is set to 6 and saved as favourite 0, then set to 0, so only the alarm
        // can bring it back to 6.
        val (bed, setup) = connectedBed()
        bed.setPosition(Section.BACK, 6f)
        runBlocking { setup.primaryDevice.toBed().saveFavorite(0) }
        // The save goes through the bed link, so the test waits until the simulated bed holds
        // favourite 0.
        waitUntil { bed.favorite(0) != null }
        bed.setPosition(Section.BACK, 0f)
        setFavouriteAlarm(startMainActivity())
        assertEquals(LocalTime.of(7, 30), UserPreferences(context).getAlarm()!!.date.toLocalTime())

        // Fires the alarm at once by sending its PendingIntent instead of waiting for 7:30.
        shadowOf(alarmManager).peekNextScheduledAlarm()!!.operation!!.send()
        pump(300)
        val jobs = context.getSystemService(JobScheduler::class.java).allPendingJobs
        // The receiver must have queued a job whose service is AlarmIntentService.
        assertTrue(jobs.any { it.service.className == AlarmIntentService::class.java.name })

        // The job system would run the queued work on a worker thread.
        val service = Robolectric.buildService(AlarmIntentService::class.java).create().get()
        // onHandleWork is not public, so reflection with isAccessible calls it directly.
        val onHandleWork = AlarmIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
        // The work runs on its own thread, while waitUntil gives it up to 30 s to finish.
        val worker = thread { onHandleWork.invoke(service, Intent(AlarmBroadcastReceiver.ACTION_WAKEY)) }
        waitUntil(30_000) { !worker.isAlive }

        // 6 is the back position stored in favourite 0, so the alarm has moved the bed.
        assertEquals(6f, bed.position(Section.BACK))
        // The alarm fires once, so the stored alarm is gone after the work.
        assertNull(UserPreferences(context).getAlarm())
    }

    @Test
    fun cancelClearsTheAlarm() {
        connectedBed()
        val alarmTab = setFavouriteAlarm(startMainActivity())
        assertNotNull(shadowOf(alarmManager).peekNextScheduledAlarm())

        // After an alarm is set, the tab shows a CancelAlarmInflatable, and its button cancels the
        // alarm.
        tap(((alarmTab.inflatable.get() as CancelAlarmInflatable).binding as AlarmCancelBinding).button)
        pump(300)
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())
        assertNull(UserPreferences(context).getAlarm())
        // With no alarm pending, the broadcast receiver is left disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, context.packageManager.getComponentEnabledSetting(receiver))
    }
}
