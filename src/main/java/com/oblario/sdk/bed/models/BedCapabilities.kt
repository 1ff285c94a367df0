/*
 * Bed tiers: whether reference state updates arrive, and favorite position count.
 */
package com.oblario.sdk.bed.models

enum class BedCapabilities(val referenceStateUpdates: Boolean, val favoritePositionCount: Int) {
    TD3(false, 4),
    STANDARD(false, 0),
    ADVANCED(true, 4)
}
