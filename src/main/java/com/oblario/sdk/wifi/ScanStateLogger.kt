/*
 * Logs a scan state with its access point list at debug level, using the pair's string form.
 */
package com.oblario.sdk.wifi

import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.sdk.wifi.models.ScanState
import kotlin.Pair
import timber.log.Timber

/**
 * Utility for logging scan state.
 */
internal class ScanStateLogger {
    suspend operator fun invoke(pair: Pair<ScanState, List<AccessPoint>>) {
        Timber.d("Scan State : $pair")
    }
}
