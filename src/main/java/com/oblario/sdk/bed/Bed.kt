/*
 * Declares the operations an adjustable bed offers on top of Device: reading and observing its
 * state, moving sections, favorites, light, massage, renaming and factory reset, with each command
 * a suspending call.
 */
package com.oblario.sdk.bed

import com.oblario.sdk.bed.models.BedCapabilities
import com.oblario.sdk.bed.models.BedSection
import com.oblario.sdk.bed.models.BedState
import com.oblario.sdk.bed.models.Direction
import com.oblario.sdk.models.Device
import kotlinx.coroutines.flow.Flow

/**
 * capabilities is the only member that does not suspend, so callers can check capabilities before
 * issuing commands.
 */
interface Bed : Device {

    suspend fun getState(): BedState

    /**
     * Returns a Flow of BedState updates, whereas getState suspends for a single value.
     */
    fun observeState(): Flow<BedState>

    suspend fun stop()

    suspend fun moveUp(vararg sections: BedSection)

    suspend fun moveDown(vararg sections: BedSection)

    /**
     * Takes one direction per section, whereas moveUp and moveDown apply a single direction to
     * every listed section.
     */
    suspend fun move(directions: Map<BedSection, Direction>)

    suspend fun saveFavorite(index: Int)

    suspend fun moveToFavorite(index: Int)

    suspend fun toggleLight()

    suspend fun setLightEnabled(enabled: Boolean)

    suspend fun setMassageEnabled(vararg sections: BedSection)
    
    suspend fun increaseMassageIntensity(vararg sections: BedSection)

    suspend fun decreaseMassageIntensity(vararg sections: BedSection)

    suspend fun nextMassageMode()

    suspend fun setName(name: String)

    suspend fun factoryReset()

    val capabilities: BedCapabilities
}
