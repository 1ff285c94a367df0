/*
 * Bundles a name, per-reference states and control error into one ReclinerState unchanged.
 */
package com.oblario.sdk.recliner.ble

import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.models.ReferenceState
import com.oblario.sdk.recliner.models.DeviceReference
import com.oblario.sdk.recliner.models.ReclinerState

/**
 * No lambda parameters, so inlining brings little gain.
 */
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun combineReclinerState(
    name: String,
    referenceStates: Map<DeviceReference, ReferenceState>,
    error: ControlError,
): ReclinerState = ReclinerState(name, referenceStates, error)
