/*
 * Immutable recliner snapshot: a name, a state for each device reference, and any control error.
 */
package com.oblario.sdk.recliner.models

import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.models.ReferenceState

data class ReclinerState(
    val name: String,
    val references: Map<DeviceReference, ReferenceState>,
    val error: ControlError?
)
