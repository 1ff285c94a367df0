// Stand-in for Firebase Analytics (not served here): sends nothing, writes each logged event to the Android log.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "event $name ${params ?: Bundle.EMPTY}")
    }
}
