/*
 * Describes a limit as per-reference flags and extension values, both keyed by device reference.
 */
package com.oblario.sdk.desk.models.dpi

import com.oblario.sdk.recliner.models.DeviceReference

data class LimitPosition(
    val referenceMask: Map<DeviceReference, Boolean>,
    val extensions: Map<DeviceReference, Float>
)
