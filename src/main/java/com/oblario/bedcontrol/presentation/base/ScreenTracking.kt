package com.oblario.bedcontrol.presentation.base

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.tracking.AnalyticsManager
import com.oblario.bedcontrol.tracking.TrackingEvent

/**
 * Logs that an old-generation screen was shown, as an event named after the screen.
 */
fun App.trackScreenHit(screen: String) = AnalyticsManager.logEvent(object : TrackingEvent {
    override val name = "screen_$screen"
})
