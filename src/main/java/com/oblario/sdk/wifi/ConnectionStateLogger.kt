/*
 * Writes a ConnectionState to Timber's debug log using its string form.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.ConnectionState
import timber.log.Timber

internal fun logConnectionState(state: ConnectionState) {
    Timber.d("ConnectionState : $state")
}
