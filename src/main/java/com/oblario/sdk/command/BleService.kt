/*
 * Identifies a GATT service by its UUID alone.
 */
package com.oblario.sdk.command

import java.util.UUID

interface BleService {
    val uuid: UUID
}
