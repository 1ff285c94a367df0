/*
 * Per-model flags: reference state update support and number of favorite positions.
 */
package com.oblario.sdk.bed.models

enum class BedCapability(val referenceStateUpdates: Boolean, val favoritePositionCount: Int) {
    TD3(false, 4),
    STANDARD(false, 0),
    ADVANCED(true, 4)
}
