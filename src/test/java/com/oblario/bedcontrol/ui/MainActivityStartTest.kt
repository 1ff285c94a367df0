/*
 * Starts MainActivity under Robolectric once with no bed setup stored and once after connectedBed
 * has stored one, then checks which fragments are visible. The start helper collects fragments
 * through every nested child fragment manager, so both the MainFragment host and its
 * ControlFragment tab are found. forgetBed closes the started activities and connections and
 * clears the nearby devices, so one test's activity and simulated bed don't reach the next.
 */
package com.oblario.bedcontrol.ui

import com.oblario.bedcontrol.ui.MainScreenTestBed.allFragments
import com.oblario.bedcontrol.ui.MainScreenTestBed.connectedBed
import com.oblario.bedcontrol.ui.MainScreenTestBed.pump
import com.oblario.bedcontrol.ui.control.ControlFragment
import com.oblario.bedcontrol.ui.onboarding.OnboardingFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sim.NearbyDevices

/** The program's start: App, then the launcher activity, which routes by the stored bed setup. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @After
    fun forgetBed() {
        MainScreenTestBed.disconnect()
        NearbyDevices.reset()
    }

    private fun start(): List<androidx.fragment.app.Fragment> {
        val activity = MainScreenTestBed.launchMainActivity()
        // pump sleeps and idles the main looper in 20 ms steps, so the launch's posted fragment
        // transactions run before the fragments are read.
        pump(500)
        // isVisible drops fragments that are added but hidden or have no view yet.
        return allFragments(activity.supportFragmentManager).filter { it.isVisible }
    }

    @Test
    fun withoutAStoredSetupTheStartShowsOnboarding() {
        val shown = start()
        assertTrue(shown.any { it is OnboardingFragment })
        assertTrue(shown.none { it is MainFragment })
    }

    @Test
    fun withAStoredSetupTheStartShowsTheControlTab() {
        // The setup must be stored before start(), because the routing reads it while MainActivity
        // is launched.
        connectedBed()
        val shown = start()
        assertTrue(shown.any { it is MainFragment })
        assertTrue(shown.any { it is ControlFragment })
    }
}
