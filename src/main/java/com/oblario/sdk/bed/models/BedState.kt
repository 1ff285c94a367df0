/*
 * Bed snapshot: name, per-section reference states that may be null, optional control error.
 */
package com.oblario.sdk.bed.models

import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.models.ReferenceState

data class BedState(
    val name: String,
    val references: Map<BedSection, ReferenceState?>,
    val error: ControlError?
)
