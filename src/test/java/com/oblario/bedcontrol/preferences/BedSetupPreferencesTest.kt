/*
 * Checks that the bed setup and the four favourite slots are kept in preferences. The saved values
 * are read back by new BedSetupPreferences instances, so they do not depend on one object's
 * memory. Changes reach subscribers of observeFavoritePositions. Clearing the favourites keeps the
 * bed setup, while clear() removes both and still emits an all-Unset list.
 */
package com.oblario.bedcontrol.preferences

import android.bluetooth.BluetoothAdapter
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.domain.models.MattressType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BedSetupPreferencesTest {

    private val context = RuntimeEnvironment.getApplication()
    private fun device(address: String) = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    /**
     * A single bed with a primary device only, so secondaryDevice stays at its default.
     */
    private val singleBed = BedSetup(
        bedType = BedType.SINGLE,
        primaryDevice = device("00:11:22:33:44:55"),
        primaryDeviceName = "My Bed",
        motors = 3,
        massage = true
    )

    /**
     * A double bed with a second device and a split mattress, so every optional field is stored
     * too.
     */
    private val doubleBed = BedSetup(
        bedType = BedType.DOUBLE,
        primaryDevice = device("00:11:22:33:44:55"),
        primaryDeviceName = "Left bed",
        secondaryDevice = device("66:77:88:99:AA:BB"),
        secondaryDeviceName = "Right bed",
        mattressType = MattressType.SPLIT,
        motors = 4,
        massage = false
    )

    @Test
    fun bedSetupSurvivesANewInstance() {
        // Nothing has been stored yet, so there is no setup.
        assertNull(BedSetupPreferences(context).getBedSetup())

        BedSetupPreferences(context).saveBedSetup(singleBed)
        assertEquals(singleBed, BedSetupPreferences(context).getBedSetup())

        // Saving the double bed replaces the single bed, and the second device comes back under
        // its own address.
        BedSetupPreferences(context).saveBedSetup(doubleBed)
        val read = BedSetupPreferences(context).getBedSetup()!!
        assertEquals(doubleBed, read)
        assertEquals("66:77:88:99:AA:BB", read.secondaryDevice!!.address)
    }

    @Test
    fun favouritesAreReadPerSlotAndObserved() {
        val prefs = BedSetupPreferences(context)
        // test() subscribes an observer that records every list emitted from here on.
        val emitted = prefs.observeFavoritePositions().test()

        prefs.saveFavoritePosition(0, FavouritePosition.TV)
        // A custom name with a comma and a space must come back unchanged.
        prefs.saveFavoritePosition(2, FavouritePosition.Custom("Reading, late"))

        val expected = listOf(FavouritePosition.TV, FavouritePosition.Unset, FavouritePosition.Custom("Reading, late"), FavouritePosition.Unset)
        // favoritePositions maps each slot index 0 to 3 to its position, with the unsaved slots 1
        // and 3 as Unset.
        assertEquals(expected.withIndex().associate { it.index to it.value }, BedSetupPreferences(context).favoritePositions)
        // The first emission is the state before any save: four Unset slots.
        assertEquals(List(4) { FavouritePosition.Unset }, emitted.values().first())
        assertEquals(expected, emitted.values().last())
    }

    @Test
    fun clearingFavouritesKeepsTheBedAndClearForgetsBoth() {
        val prefs = BedSetupPreferences(context)
        prefs.saveBedSetup(singleBed)
        prefs.saveFavoritePosition(1, FavouritePosition.Sleep)

        // Only the favourites are cleared, so the bed setup stays.
        prefs.clearFavoritePositions()
        assertEquals(singleBed, prefs.getBedSetup())
        assertEquals(List(4) { FavouritePosition.Unset }, prefs.favoritePositions.values.toList())

        prefs.saveFavoritePosition(1, FavouritePosition.Sleep)
        val observed = prefs.observeFavoritePositions().test()
        // clear() removes the setup and the favourites, and the observer sees four Unset slots
        // without an error.
        prefs.clear()
        assertNull(prefs.getBedSetup())
        assertEquals(FavouritePosition.Unset, prefs.favoritePositions[1])
        observed.assertNoErrors()
        assertEquals(List(4) { FavouritePosition.Unset }, observed.values().last())
    }
}
