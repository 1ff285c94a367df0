package com.oblario.sdk.recliner.models

import com.oblario.sdk.command.BleCharacteristics

/**
 * Represents a physical actuator or mechanical reference in the device.
 *
 * Each enum entry corresponds to a specific actuator or movement point.
 *
 * @property characteristic BLE characteristic associated with the reference.
 */
enum class DeviceReference(internal val characteristic: BleCharacteristics.ReferenceOutput) {
    /**
     * values() yields entries in this declared order, EIGHT first, so reordering them changes
     * iteration order and ordinals.
     */
    EIGHT(BleCharacteristics.ReferenceOutput.EIGHT),
    SEVEN(BleCharacteristics.ReferenceOutput.SEVEN),
    SIX(BleCharacteristics.ReferenceOutput.SIX),
    FIVE(BleCharacteristics.ReferenceOutput.FIVE),
    FOUR(BleCharacteristics.ReferenceOutput.FOUR),
    THREE(BleCharacteristics.ReferenceOutput.THREE),
    TWO(BleCharacteristics.ReferenceOutput.TWO),
    ONE(BleCharacteristics.ReferenceOutput.ONE);
}
