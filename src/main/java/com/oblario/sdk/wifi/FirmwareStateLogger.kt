/*
 * Writes a FirmwareState to Timber's debug log using its string form.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.FirmwareState
import timber.log.Timber

internal fun logFirmwareState(state: FirmwareState) {
    Timber.d("FirmwareState : $state")
}
