/*
 * Holds per-DeviceReference boolean flags and float extension values.
 */
package com.oblario.sdk.recliner.models

data class CustomMemory(
    val referenceMask: Map<DeviceReference, Boolean>,
    val extensions: Map<DeviceReference, Float>
)
