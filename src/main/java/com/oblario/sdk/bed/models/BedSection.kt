/*
 * Ties each bed section to a reference output characteristic, in reverse order: BACK uses EIGHT,
 * FEET uses FIVE.
 */
package com.oblario.sdk.bed.models

import com.oblario.sdk.command.BleCharacteristics

enum class BedSection(internal val characteristic: BleCharacteristics.ReferenceOutput) {
    BACK(BleCharacteristics.ReferenceOutput.EIGHT),
    LEGS(BleCharacteristics.ReferenceOutput.SEVEN),
    HEAD(BleCharacteristics.ReferenceOutput.SIX),
    FEET(BleCharacteristics.ReferenceOutput.FIVE)
}
