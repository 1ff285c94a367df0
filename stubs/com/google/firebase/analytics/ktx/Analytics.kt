// Stand-in for Firebase Analytics' Kotlin extensions (not served here); see FirebaseAnalytics.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val analyticsInstance by lazy { FirebaseAnalytics() }

val Firebase.analytics: FirebaseAnalytics
    get() = analyticsInstance

fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)

/** Collects an event's parameters. */
class ParametersBuilder {
    val bundle = Bundle()
}
