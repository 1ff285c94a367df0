/*
 * Runs the actor loop that takes queued state transforms and applies each to the current value of
 * a shared MutableStateFlow, then logs the result.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.desk.models.DeskState

import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

internal suspend fun ActorScope<DeskState.() -> DeskState>.processDeskStateUpdates(
    deskState: MutableStateFlow<DeskState>
) {
    // Updates run strictly in channel order, each on the value left by the previous one; the loop
    // ends when the channel closes.
    for (update in channel) {
        deskState.value = update.invoke(deskState.value)
        Timber.d("== Desk == State update == ${deskState.value}")
    }
}
