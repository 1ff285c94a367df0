/*
 * Walks the onboarding fragment end to end on a simulated phone with simulated beds nearby,
 * tapping views by their translated text. The OnboardingFragment is built per test with a callback
 * that stores the finished BedSetup in finished, which the single-bed test reads at the end. Each
 * step lives in the fragment's R.id.container: tap acts on the current step, and untilStep runs
 * the looper until the step there matches, since scanning and connecting run on other threads.
 * tearDown disconnects the test bed and clears NearbyDevices, so the next test starts with no
 * beds.
 */
package com.oblario.bedcontrol.ui.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.MainScreenTestBed
import com.oblario.bedcontrol.ui.onboarding.configuration.ConfigurationFlowFragment
import com.oblario.bedcontrol.ui.onboarding.connection.ConnectionFlowFragment
import com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sim.NearbyDevices
import sim.SimulatedBed

@RunWith(RobolectricTestRunner::class)
class OnboardingFragmentTest {

    private val bed = SimulatedBed("Oblario Bed", "C4:64:E3:00:00:01")
    private val otherBed = SimulatedBed("Oblario Bed 2", "C4:64:E3:00:00:02")
    /**
     * Stays null until the onboarding calls onOnboardingFinished; the !! at the end of the
     * single-bed test fails it if that never happens.
     */
    private var finished: BedSetup? = null
    private val onboarding = OnboardingFragment.newInstance().also { it.onOnboardingFinished = { setup -> finished = setup } }

    @After
    fun tearDown() {
        MainScreenTestBed.disconnect()
        NearbyDevices.reset()
    }

    /** The step in the onboarding container. */
    private fun step(): Fragment = onboarding.childFragmentManager.findFragmentById(R.id.container)!!

    /**
     * Looks only inside the current step's view, so text on earlier steps or in the host is never
     * matched.
     */
    private fun tap(text: String) = click(step().requireView(), text)

    /**
     * Unlike step, this tolerates an empty container or a step whose view is not yet created, and
     * treats both as not done.
     */
    private fun untilStep(what: String, done: (Fragment) -> Boolean) = waitFor(what) {
        onboarding.childFragmentManager.findFragmentById(R.id.container)?.let { it.view != null && done(it) } == true
    }

    /** Splash, benefits, terms, bed type and search, until the connection succeeds. */
    private fun connectFirstBed(bedTypeTitle: String, successButton: String) {
        showOnPhone(onboarding)
        // The splash comes first, so the benefits button is awaited before the first tap.
        waitFor("benefits") { findText(step().requireView(), Translation.onboarding.buttonGetStarted) != null }
        tap(Translation.onboarding.buttonGetStarted)
        tap(Translation.onboarding.buttonTermsSummaryAgree)
        tap(bedTypeTitle)
        tap(Translation.defaultSection.next)
        // successButton depends on the bed type: a single bed offers next, a double bed the button
        // for the next bed.
        untilStep("connected") { it is ConnectionFlowFragment && findText(it.requireView(), successButton) != null }
    }

    @Test
    fun singleBedOnboardingHandsTheBedSetupToTheHost() {
        NearbyDevices.set(bed)
        connectFirstBed(Translation.bedselector.titleSingleBed, Translation.defaultSection.next)
        assertTrue(bed.isConnected)
        tap(Translation.defaultSection.next)

        untilStep("naming") { it is ConfigurationFlowFragment }
        // The naming step's first EditText, found depth first, takes the name.
        step().requireView().firstEditText()!!.setText("Guest room")
        tap(Translation.defaultSection.next)
        // Tapping 3 and then yes answers the motor count and massage questions, as the asserted
        // motors 3 and massage true show.
        tap("3")
        tap(Translation.defaultSection.yes)
        tap(Translation.defaultSection.next)
        tap(Translation.setupcompleted.buttonNext)

        val setup = finished!!
        assertEquals(BedType.SINGLE, setup.bedType)
        assertEquals("Guest room", setup.primaryDeviceName)
        assertEquals(3, setup.motors)
        assertEquals(true, setup.massage)
        assertEquals(bed.macAddress, setup.primaryDevice.address)
    }

    @Test
    fun doubleBedSearchesForAndConnectsTheSecondBed() {
        NearbyDevices.set(bed)
        connectFirstBed(Translation.bedselector.titleDoubleBed, Translation.connecting.nextBedButton)
        // The user plugs in the other side's power cord
        NearbyDevices.set(otherBed)
        // Only otherBed is nearby now, so the second search can find just that bed while the first
        // stays connected.
        tap(Translation.connecting.nextBedButton)

        // The search runs in a fragment nested in the step's own container, and its toolbar title
        // tells the second-bed search from the first.
        untilStep("second bed search") {
            (it.childFragmentManager.findFragmentById(R.id.container) as? SearchScanningFragment)
                ?.toolbarTitle == Translation.search.titlePairingGuideSecondBed
        }
        untilStep("second bed connected") { it is ConnectionFlowFragment && findText(it.requireView(), Translation.defaultSection.next) != null }
        assertTrue(bed.isConnected && otherBed.isConnected)
        tap(Translation.defaultSection.next)
        untilStep("configuration") { it is ConfigurationFlowFragment }
    }

    /**
     * Depth first: the view itself if it is an EditText, otherwise the first match among its
     * children in order, otherwise null.
     */
    private fun View.firstEditText(): EditText? = this as? EditText
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).firstEditText() } }
}
