package com.oblario.bedcontrol.api

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import cloud.CloudServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the cloud server stand-in and points ApiProvider at it for one test. */
class CloudTestServer : ExternalResource() {
    val server = CloudServer()

    override fun before() {
        System.setProperty(ApiProvider.BASE_URL_PROPERTY, server.start())
        ApiProvider.init(RuntimeEnvironment.getApplication(), "test-api-key")
    }

    override fun after() {
        server.stop()
        System.clearProperty(ApiProvider.BASE_URL_PROPERTY)
    }
}

/** Runs the main looper (and its clock) until [live] holds a value that [done] accepts. */
fun <T> awaitValue(live: LiveData<T>, done: (T?) -> Boolean): T? {
    val end = System.currentTimeMillis() + 10_000
    while (!done(live.value)) {
        check(System.currentTimeMillis() < end) { "Timed out at ${live.value}" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
    return live.value
}
