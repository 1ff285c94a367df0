/*
 * Sends each TrackingEvent to Firebase Analytics, using the event's name as the event name and its
 * built parameter block as parameters.
 */
package com.oblario.bedcontrol.tracking

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object AnalyticsManager {

    fun logEvent(event: TrackingEvent) {
        Firebase.analytics.logEvent(
            event.name,
            event.buildEventParams()
        )
    }
}
