/*
 * Checks the failure paths of bed search and connection, with each fragment shown alone on a
 * simulated phone. Outcomes are read from the latest showing AlertDialog. tearDown disconnects,
 * resets RxJavaPlugins and clears NearbyDevices, so neither a test scheduler nor simulated beds
 * carry into the next test.
 */
package com.oblario.bedcontrol.ui.onboarding

import android.content.DialogInterface
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.MainScreenTestBed
import com.oblario.bedcontrol.ui.onboarding.connection.ConnectionFlowFragment
import com.oblario.bedcontrol.ui.onboarding.search.SearchFlowTarget
import com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sim.NearbyDevices
import sim.SimulatedBed
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SearchAndConnectionTest {

    private val bed = SimulatedBed("Oblario Bed", "C4:64:E3:00:00:01")
    private val otherBed = SimulatedBed("Oblario Bed 2", "C4:64:E3:00:00:02")

    @After
    fun tearDown() {
        MainScreenTestBed.disconnect()
        RxJavaPlugins.reset()
        NearbyDevices.reset()
    }

    @Test
    fun scanningWithNoBedNearbyReportsNoneFound() {
        NearbyDevices.set()
        // The 30 s scan window runs on the test's clock
        val clock = TestScheduler()
        // The handler is installed before the fragment starts, so the scan's timer runs on clock
        // rather than on real time.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        var found = false
        showOnPhone(SearchScanningFragment.newInstance(SearchFlowTarget.SINGLE_DEVICE)).onBedFound = { found = true }

        // The scan subscribes on its own thread, so the clock moves on while waiting
        waitFor("the not-found report") {
            // Each pass moves the clock by one second, so the 30 s window closes after about
            // thirty passes of waitFor.
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            latestAlertDialog() != null
        }
        assertEquals(Translation.error.noFoundError, latestAlertDialog()!!.message())
        // The callback never fired, because no bed was found.
        assertTrue(!found)
    }

    @Test
    fun scanningWithTwoBedsNearbyReportsTooMany() {
        // Two beds are in range; RxJavaPlugins is left untouched here, so the scan runs on its
        // normal scheduler.
        NearbyDevices.set(bed, otherBed)
        var found = false
        showOnPhone(SearchScanningFragment.newInstance(SearchFlowTarget.SINGLE_DEVICE)).onBedFound = { found = true }

        // Too many matches are reported through a dialog, not through onBedFound.
        waitFor("the too-many report") { latestAlertDialog() != null }
        assertEquals(Translation.error.moreThanOneDevice, latestAlertDialog()!!.message())
        assertTrue(!found)
    }

    @Test
    fun failedConnectionOffersRetry() {
        // The bed is out of range, so every attempt fails
        NearbyDevices.set()
        val fragment = showOnPhone(ConnectionFlowFragment.newInstance(remoteDevice(bed.macAddress), null, true))

        waitFor("the connection error") { latestAlertDialog() != null }
        // The positive button of the error dialog carries the retry label.
        val retry = latestAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(Translation.error.notConnectedMainButton, retry.text.toString())

        // The bed comes into range before the retry, so the second attempt can succeed and show
        // next.
        NearbyDevices.set(bed)
        retry.performClick()
        waitFor("the connection") { findText(fragment.requireView(), Translation.defaultSection.next) != null }
        assertTrue(bed.isConnected)
    }
}
