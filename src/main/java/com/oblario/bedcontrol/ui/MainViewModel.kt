/*
 * Watches keep-alive requests and disconnects every Oblario connection when none arrives within
 * three seconds, then rearms once requests resume.
 */
package com.oblario.bedcontrol.ui

import com.oblario.bedcontrol.connection.ConnectionKeepAliveBus
import com.oblario.sdk.Oblario
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

class MainViewModel : BaseViewModel() {

    init {
        disposables += ConnectionKeepAliveBus
                .observeKeepAliveRequests()
                .timeout(3, TimeUnit.SECONDS)
                .doOnError { timeout() }
                .retryWhen {
                    // Resubscribes on the next keep-alive request after a timeout, so a quiet
                    // period causes one disconnect rather than repeated ones.
                    return@retryWhen ConnectionKeepAliveBus.observeKeepAliveRequests()
                }
                .subscribe()
    }

    private fun timeout() {
        Timber.d("== timeout ==")
        GlobalScope.launch {
            Oblario.connectionManager.disconnectAll(TimeoutException())
        }
    }

    class TimeoutException : RuntimeException()

}
