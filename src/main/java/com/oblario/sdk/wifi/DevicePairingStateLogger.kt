/*
 * Writes a DevicePairingState to Timber's debug log, labelled "PairingState".
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.DevicePairingState
import timber.log.Timber

internal fun logDevicePairingState(state: DevicePairingState) {
    Timber.d("PairingState : $state")
}
