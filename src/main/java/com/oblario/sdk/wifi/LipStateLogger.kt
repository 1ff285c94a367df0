/*
 * Writes a LipState to Timber's debug log using its string form.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.LipState
import timber.log.Timber

internal fun logLipState(state: LipState) {
    Timber.d("LipState : $state")
}
