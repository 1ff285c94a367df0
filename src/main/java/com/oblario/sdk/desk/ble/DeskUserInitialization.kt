/*
 * Sealed choice of desk user setup: an owner known only by id, or a guest that also carries
 * settings and favorite positions.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.desk.models.dpg.Settings
import java.util.UUID

sealed class DeskUserInitialization {
    class Owner(val id: UUID): DeskUserInitialization()
    class Guest(val id: UUID, val settings: Settings, val favoritePositions: List<Float>): DeskUserInitialization()
}
