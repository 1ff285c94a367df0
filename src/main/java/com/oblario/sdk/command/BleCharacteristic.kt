/*
 * Contract for a GATT characteristic: its UUID plus the UUID of its owning service.
 */
package com.oblario.sdk.command

import java.util.UUID

interface BleCharacteristic {
    val uuid: UUID
    val serviceUuid: UUID
}
