package com.oblario.sdk.recliner.models

import com.oblario.sdk.command.BleCharacteristics

/**
 * Represents a section of the recliner that can be moved.
 *
 * Each enum entry corresponds to a specific section of the recliner.
 *
 * @property characteristic The BLE characteristic associated with the section.
 */
enum class ReclinerSection(internal val characteristic: BleCharacteristics.ReferenceOutput) {
    /**
     * These entries share their characteristics with DeviceReference EIGHT to FIVE, so BACK and
     * DeviceReference.EIGHT address the same output.
     */
    BACK(BleCharacteristics.ReferenceOutput.EIGHT),
    LEGS(BleCharacteristics.ReferenceOutput.SEVEN),
    HEAD(BleCharacteristics.ReferenceOutput.SIX),
    FEET(BleCharacteristics.ReferenceOutput.FIVE),
}
