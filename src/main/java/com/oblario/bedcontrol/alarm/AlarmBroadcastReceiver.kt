/*
 * Forwards alarm broadcasts and the boot-completed broadcast to AlarmIntentService as queued work,
 * ignoring any other action or a null context or intent.
 */
package com.oblario.bedcontrol.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlarmBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            ACTION_WAKEY, Intent.ACTION_BOOT_COMPLETED -> {
                if (context != null && intent != null) {
                    // setClass changes only the target component, so the service receives the
                    // original action and extras.
                    intent.setClass(context, AlarmIntentService::class.java)
                    AlarmIntentService.enqueueWork(context, intent)
                }
            }
        }
    }

    companion object {
        const val ACTION_WAKEY = "ACTION_WAKEY"
    }
}
