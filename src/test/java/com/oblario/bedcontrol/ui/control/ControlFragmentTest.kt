/*
 * Drives ControlFragment inside a full MainActivity against a simulated bed, through the touches
 * and taps a user would make. It then checks the bed's section positions and the favourites stored
 * on the bed and in preferences. Each test starts from connectedBed and startMainActivity and
 * finds the fragment through the nested fragment managers. tearDown closes the activity and the
 * connections so that timers don't spill into the next test.
 */
package com.oblario.bedcontrol.ui.control

import android.content.DialogInterface
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.databinding.SetFavouritePositionsBinding
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.ui.MainScreenTestBed.connectedBed
import com.oblario.bedcontrol.ui.MainScreenTestBed.context
import com.oblario.bedcontrol.ui.MainScreenTestBed.disconnect
import com.oblario.bedcontrol.ui.MainScreenTestBed.fragment
import com.oblario.bedcontrol.ui.MainScreenTestBed.onScreen
import com.oblario.bedcontrol.ui.MainScreenTestBed.pump
import com.oblario.bedcontrol.ui.MainScreenTestBed.startMainActivity
import com.oblario.bedcontrol.ui.MainScreenTestBed.tap
import com.oblario.bedcontrol.ui.MainScreenTestBed.tapText
import com.oblario.bedcontrol.ui.MainScreenTestBed.touch
import com.oblario.bedcontrol.ui.MainScreenTestBed.waitUntil
import com.oblario.bedcontrol.ui.favourites.FavouritePositionsDialog
import com.oblario.sdk.bed.models.BedSection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import sim.SimulatedBed.Section

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
class ControlFragmentTest {

    @After
    fun tearDown() = disconnect()

    @Test
    fun holdingUpRaisesTheSelectedSectionAndReleaseStopsIt() {
        val (bed, _) = connectedBed()
        val control = startMainActivity().fragment<ControlFragment>()
        // Only BACK is selected on the first page, so the up button should move BACK and leave
        // HEAD at 0.
        control.pages[0].selectedSections.set(setOf(BedSection.BACK))
        val up = control.mainControlsInflatable.binding.controlSingleUp

        // A held press: ACTION_DOWN with no ACTION_UP yet, so the movement lasts while the touch
        // is down.
        touch(up, MotionEvent.ACTION_DOWN)
        // 1.5 s of pumped time gives the bed time to move BACK above 0.
        pump(1500)
        assertTrue(bed.isMoving(Section.BACK))
        assertTrue(bed.position(Section.BACK) > 0f)
        assertEquals(0f, bed.position(Section.HEAD))

        touch(up, MotionEvent.ACTION_UP)
        // Stopped by the release, well before the bed's own hold timeout.
        pump(300)
        assertFalse(bed.isMoving(Section.BACK))
    }

    @Test
    fun aFavouriteSavedFromAnEmptyButtonIsRecalledByHoldingIt() {
        val (bed, _) = connectedBed()
        val control = startMainActivity().fragment<ControlFragment>()
        // A known BACK value of 8, so the favourite saved below can be checked against it.
        bed.setPosition(Section.BACK, 8f)

        // Tapping an empty favourite button raises an AlertDialog first; confirming it opens
        // FavouritePositionsDialog in the fragment's child manager.
        tap(control.favoritePositionsInflatable.favoriteButtons[0].binding.button)
        pump(100)
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        pump(300)
        val dialog = control.childFragmentManager.fragments.filterIsInstance<FavouritePositionsDialog>().single()
        // The TV entry is picked by its shown text; the save button is then expected to be
        // enabled.
        tapText(dialog.requireView(), Translation.favoritePositions.tv)
        pump(100)
        val save = (dialog.binding as SetFavouritePositionsBinding).button
        assertTrue(save.isEnabled)
        tap(save)
        // The save reaches the bed asynchronously, so the test waits until slot 0 holds a
        // favourite; it must carry BACK at 8, and slot 0 in preferences must be TV.
        waitUntil { bed.favorite(0) != null }
        assertEquals(8f, bed.favorite(0)!![Section.BACK])
        assertEquals(FavouritePosition.TV, BedSetupPreferences(context).favoritePositions[0])

        // Moving BACK to 0 makes the recall observable: holding the button must drive it back to
        // 8.
        bed.setPosition(Section.BACK, 0f)
        pump(300)
        val button = control.favoritePositionsInflatable.favoriteButtons[0].binding.button
        // Held rather than tapped: waitUntil polls until BACK reaches 8 while the touch is down,
        // and ACTION_UP ends the hold.
        touch(button, MotionEvent.ACTION_DOWN)
        waitUntil { bed.position(Section.BACK) == 8f }
        touch(button, MotionEvent.ACTION_UP)
    }

    @Test
    fun aSyncedDoubleBedOffersItsFavouritesToo() {
        connectedBed(BedType.DOUBLE_SYNC)
        val control = startMainActivity().fragment<ControlFragment>()
        // Only checks that the first favourite button is shown with a size for a DOUBLE_SYNC
        // setup; onScreen fails the test otherwise.
        onScreen(control.favoritePositionsInflatable.favoriteButtons[0].binding.button)
    }
}
