/*
 * Schedules and cancels one exact wake-up alarm that broadcasts ACTION_WAKEY to
 * AlarmBroadcastReceiver. Both paths rebuild the same PendingIntent from ALARM_REQUEST and an
 * identical intent, so cancelAlarm matches whatever setAlarm registered, and setting it again
 * replaces the earlier alarm. The receiver component is enabled while an alarm is set and disabled
 * on cancel, so it receives no broadcasts while no alarm is pending.
 */
package com.oblario.bedcontrol.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import timber.log.Timber

object OblarioAlarmManager {
    const val ALARM_REQUEST = 1111

    fun setAlarm(context: Context, time: LocalDateTime) {
        Timber.d("Setting alarm: $time")
        val alarmMgr = getAlarmManager(context)
        val alarmIntent = generatePendingIntent(context)
        // The receiver is enabled even when no AlarmManager is available, in which case no alarm
        // gets scheduled.
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, AlarmBroadcastReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        alarmMgr?.let {
            startAlarmMarshmallow(it, time, alarmIntent!!)
        }
    }

    fun cancelAlarm(context: Context) {
        Timber.d("Cancelling alarm")
        val alarmMgr = getAlarmManager(context)
        val alarmIntent = generatePendingIntent(context)
        alarmMgr?.cancel(alarmIntent!!)
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, AlarmBroadcastReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    private fun startAlarmMarshmallow(
        alarmManager: AlarmManager,
        time: LocalDateTime,
        pendingIntent: PendingIntent
    ) {
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            (time.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000),
            pendingIntent
        )
    }

    private fun getAlarmManager(context: Context): AlarmManager? {
        val am = context.getSystemService(Context.ALARM_SERVICE)
        return if (am is AlarmManager) am else null
    }

    private fun generatePendingIntent(context: Context): PendingIntent? {
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)
        intent.action = AlarmBroadcastReceiver.ACTION_WAKEY
        // FLAG_UPDATE_CURRENT reuses the existing PendingIntent for this request code and updates
        // its extras instead of creating a second one.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE

        return PendingIntent.getBroadcast(context, ALARM_REQUEST, intent, flags)
    }
}
