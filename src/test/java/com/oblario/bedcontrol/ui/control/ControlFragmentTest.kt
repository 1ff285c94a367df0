package com.oblario.bedcontrol.ui.control

import android.view.MotionEvent
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.databinding.SetFavouritePositionsBinding
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.ui.MainScreenTestBed.connectedBed
import com.oblario.bedcontrol.ui.MainScreenTestBed.context
import com.oblario.bedcontrol.ui.MainScreenTestBed.disconnect
import com.oblario.bedcontrol.ui.MainScreenTestBed.fragment
import com.oblario.bedcontrol.ui.MainScreenTestBed.pump
import com.oblario.bedcontrol.ui.MainScreenTestBed.startMainActivity
import com.oblario.bedcontrol.ui.MainScreenTestBed.touch
import com.oblario.bedcontrol.ui.MainScreenTestBed.waitUntil
import com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable
import com.oblario.bedcontrol.ui.favourites.FavouritePositionsDialog
import com.oblario.bedcontrol.ui.favourites.FavouritePositionsInflatable
import com.oblario.sdk.bed.models.BedSection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sim.SimulatedBed.Section

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ControlFragmentTest {

    @After
    fun tearDown() = disconnect()

    @Test
    fun holdingUpRaisesTheSelectedSectionAndReleaseStopsIt() {
        val (bed, _) = connectedBed()
        val control = startMainActivity().fragment<ControlFragment>()
        control.pages[0].selectedSections.set(setOf(BedSection.BACK))
        val up = control.mainControlsInflatable.binding.controlSingleUp

        touch(up, MotionEvent.ACTION_DOWN)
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
    fun aSavedFavouriteIsRecalledByHoldingItsButton() {
        val (bed, setup) = connectedBed()
        val control = startMainActivity().fragment<ControlFragment>()
        bed.setPosition(Section.BACK, 8f)

        val dialog = FavouritePositionsDialog.newInstance(setup, 0, null)
        dialog.show(control.childFragmentManager, null)
        pump(300)
        val tv = (dialog.favouritesInflatable.get() as FavouritePositionsInflatable).bindables
            .filterIsInstance<FavouritePositionItemBindable>().first { it.position == FavouritePosition.TV }
        tv.onSelect(control.requireView())
        pump(100)
        val save = (dialog.binding as SetFavouritePositionsBinding).button
        assertTrue(save.isEnabled)
        save.performClick()
        waitUntil { bed.favorite(0) != null }
        assertEquals(8f, bed.favorite(0)!![Section.BACK])
        assertEquals(FavouritePosition.TV, BedSetupPreferences(context).favoritePositions[0])

        bed.setPosition(Section.BACK, 0f)
        pump(300)
        val button = control.favoritePositionsInflatable.favoriteButtons[0].binding.button
        touch(button, MotionEvent.ACTION_DOWN)
        waitUntil { bed.position(Section.BACK) == 8f }
        touch(button, MotionEvent.ACTION_UP)
    }
}
