package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.desk.models.dpi.DeskState
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

// Applies each queued state transformation to the desk state, one at a time.
internal suspend fun updateDeskState(deskState: MutableStateFlow<DeskState>, scope: ActorScope<((DeskState) -> DeskState)>) {
    // Applies one message at a time in channel order, so each update builds on the previous
    // result.
    for (msg in scope.channel) {
        deskState.value = msg(deskState.value)
        Timber.d("== Desk == State update == ${deskState.value}")
    }
}
