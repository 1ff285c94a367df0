/*
 * Analytics event contract: a name plus a parameter block that defaults to empty.
 */
package com.oblario.bedcontrol.tracking

import com.google.firebase.analytics.ktx.ParametersBuilder

interface TrackingEvent {
    val name: String
    fun buildEventParams(): (ParametersBuilder.() -> Unit) = {}
}
