/*
 * Process-wide bus relaying keep-alive requests; subscribers receive only requests posted after
 * they subscribe.
 */
package com.oblario.bedcontrol.connection

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

object ConnectionKeepAliveBus {

	private val relay = PublishRelay.create<Unit>()

	fun postKeepAliveRequest() {
		relay.accept(Unit)
	}

	fun observeKeepAliveRequests(): Observable<Unit> {
		return relay.hide()
	}
}
