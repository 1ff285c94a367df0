/*
 * Switches MainActivity to the massage tab and presses MassageFragment's power and intensity
 * buttons. Each press is checked to reach the simulated bed's massage units 1 and 2. The buttons
 * are clicked through the data binding, so no on-screen check is made.
 */
package com.oblario.bedcontrol.ui.massage

import androidx.databinding.DataBindingUtil
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.MassageBinding
import com.oblario.bedcontrol.ui.MainScreenTestBed.connectedBed
import com.oblario.bedcontrol.ui.MainScreenTestBed.disconnect
import com.oblario.bedcontrol.ui.MainScreenTestBed.fragment
import com.oblario.bedcontrol.ui.MainScreenTestBed.selectTab
import com.oblario.bedcontrol.ui.MainScreenTestBed.startMainActivity
import com.oblario.bedcontrol.ui.MainScreenTestBed.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MassageFragmentTest {

    @After
    fun tearDown() = disconnect()

    @Test
    fun powerAndIntensityReachTheBed() {
        val (bed, _) = connectedBed()
        val activity = startMainActivity()
        activity.selectTab(R.id.main_navigation_massage)
        // The binding is read back from the fragment's root view and is non-null only if that view
        // was inflated through data binding.
        val massage = DataBindingUtil.getBinding<MassageBinding>(activity.fragment<MassageFragment>().requireView())!!

        massage.powerButton.performClick()
        // One power press must turn both 1 and 2 on; waitUntil pumps time until the writes land.
        waitUntil { bed.isMassageOn(1) && bed.isMassageOn(2) }
        massage.intensityInc.performClick()
        waitUntil { bed.massageIntensity(1) == 1 }
        // Asserted without a wait once unit 1 reads 1, so both intensities are expected to change
        // together.
        assertEquals(1, bed.massageIntensity(2))

        // A second press of the same button turns both off.
        massage.powerButton.performClick()
        waitUntil { !bed.isMassageOn(1) && !bed.isMassageOn(2) }
    }
}
