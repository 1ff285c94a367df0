/*
 * Declares how a recliner device is controlled: Flows for ongoing state and battery updates,
 * suspend queries for one-off reads, and suspend commands that move sections, recall memory
 * positions or reset the device. Movement and setup can be addressed by ReclinerSection or by
 * DeviceReference, so each operation has a variant for both key types.
 */
package com.oblario.sdk.recliner

import com.oblario.sdk.bed.models.Direction
import com.oblario.sdk.models.Device
import com.oblario.sdk.recliner.models.BatteryState
import com.oblario.sdk.recliner.models.CustomMemory
import com.oblario.sdk.recliner.models.DeviceReference
import com.oblario.sdk.recliner.models.MemorySettings
import com.oblario.sdk.recliner.models.ReclinerCapabilities
import com.oblario.sdk.recliner.models.ReclinerSection
import com.oblario.sdk.recliner.models.ReclinerState
import kotlinx.coroutines.flow.Flow

interface Recliner : Device {
    val capabilities: ReclinerCapabilities

    fun observeState(): Flow<ReclinerState>
    fun observeBattery(): Flow<BatteryState>

    suspend fun getFactoryId(): String
    suspend fun setName(name: String)
    suspend fun stop()

    suspend fun getBatteryState(): BatteryState
    suspend fun getMemorySettings(): MemorySettings
    suspend fun setCustomMemory(memory: CustomMemory)
    suspend fun saveFavorite(index: Int)

    /**
     * Because the argument is a Map, each section appears at most once with a single direction per
     * call.
     */
    suspend fun move(directions: Map<ReclinerSection, Direction>)
    suspend fun moveRef(directions: Map<DeviceReference, Direction>)
    suspend fun moveUp(sections: Array<ReclinerSection>)
    suspend fun moveRefUp(reference: Array<DeviceReference>)
    suspend fun moveDown(sections: Array<ReclinerSection>)
    suspend fun moveRefDown(reference: Array<DeviceReference>)
    suspend fun moveToHome()
    suspend fun moveToMemoryPosition(index: Int)
    suspend fun moveToCustomMemory()
    suspend fun factoryReset()

    suspend fun getState(): ReclinerState
    suspend fun getStateOld(): ReclinerState
    /**
     * The result is keyed by DeviceReference with Boolean values, while getSetupOld keys by
     * ReclinerSection with Int values.
     */
    suspend fun getSetup(): Map<DeviceReference, Boolean>
    suspend fun getSetupOld(): Map<ReclinerSection, Int>
}
