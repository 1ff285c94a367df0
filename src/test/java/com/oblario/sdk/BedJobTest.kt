/*
 * Exercises the SDK's bed API against three simulated beds, one per capability, that
 * SimulatedDevicesTestBase puts nearby from nearby(). Tests get a BluetoothDevice with device,
 * connect it through a BedConnectionAdapter and turn it into a bed with toBed. They then issue
 * commands with await and let simulated time pass with idle or idleUntil. Assertions read the
 * Advanced bed back through sim, so commands are checked by their effect on the device rather than
 * by the bytes sent.
 */
package com.oblario.sdk

import android.app.Application
import android.bluetooth.BluetoothDevice
import com.oblario.sdk.bed.ble.BedConnectionAdapter
import com.oblario.sdk.bed.models.BedCapabilities
import com.oblario.sdk.bed.models.BedSection
import com.oblario.sdk.bed.models.BedState
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.util.toBed
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sim.NearbyDevices
import sim.SimulatedBed
import sim.SimulatedBed.Capability
import sim.SimulatedBed.Section
import sim.SimulatedDevice

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BedJobTest : SimulatedDevicesTestBase() {

    /**
     * The addresses must match the constants below, since device and NearbyDevices.bed look beds
     * up by address.
     */
    override fun nearby() = arrayOf<SimulatedDevice>(
        SimulatedBed("Advanced bed", ADVANCED),
        SimulatedBed("TD3 bed", "C4:64:E3:00:00:12", Capability.TD3),
        SimulatedBed("Standard bed", "C4:64:E3:00:00:13", Capability.STANDARD)
    )

    /**
     * A getter, so each use looks the bed up anew in NearbyDevices.
     */
    private val sim get() = NearbyDevices.bed(ADVANCED)!!

    @Test
    fun `connect bonds, reads capabilities and name, and ends disconnected`() {
        val device = device(ADVANCED)
        val states = mutableListOf<String>()
        // Collected as class names so the whole sequence of states can be compared at the end.
        Oblario.connectionManager.observeConnectionState(device).onEach { states += it.javaClass.simpleName }.launchIn(scope)
        // Lets the collector record the starting Disconnected before connect, which the expected
        // four-state list needs.
        idle(10)
        connect(device, BedConnectionAdapter())
        assertEquals(BluetoothDevice.BOND_BONDED, device.bondState)
        assertEquals(BedCapabilities.ADVANCED, device.toBed().capabilities)
        assertEquals("Advanced bed", await { device.toBed().getState() }.name)

        Oblario.connectionManager.disconnect(device)
        // Waits on the connection manager's current state, not on the collected list, to show
        // Disconnected.
        idleUntil("disconnect") { Oblario.connectionManager.observeConnectionState(device).value is BleConnectionState.Disconnected }
        assertEquals(listOf("Disconnected", "Connecting", "Connected", "Disconnected"), states)
        assertFalse(sim.isConnected)
        connect(device, BedConnectionAdapter())   // bonded already: pairing completes at once

        connect(device(TD3), BedConnectionAdapter())
        connect(device(STANDARD), BedConnectionAdapter())
        assertEquals(BedCapabilities.TD3, device(TD3).toBed().capabilities)
        assertEquals(BedCapabilities.STANDARD, device(STANDARD).toBed().capabilities)
        // disconnectAll ends every link, which idleUntil checks across all nearby simulated
        // devices.
        Oblario.connectionManager.disconnectAll()
        idleUntil("disconnect all") { !NearbyDevices.all().any { it.isConnected } }
    }

    @Test
    fun `bed commands move sections, store and recall favourites, switch light and massage`() {
        val bed = device(ADVANCED).also { connect(it, BedConnectionAdapter()) }.toBed()

        // Moving two sections in one command keeps them level: both end at the same position while
        // head stays at 0.
        await { bed.moveUp(BedSection.BACK, BedSection.LEGS) }
        idle(1000)
        val back = sim.position(Section.BACK)
        assertTrue(back > 0f)
        assertEquals(back, sim.position(Section.LEGS))
        assertEquals(0f, sim.position(Section.HEAD))
        assertFalse(sim.isMoving(Section.BACK))   // stopped once commands stopped coming

        // Slot 1 stores the current positions: back and legs at back, head and feet at 0.
        await { bed.saveFavorite(1) }
        await { bed.moveUp(*BedSection.values()) }
        idle(300)
        assertTrue(sim.position(Section.HEAD) > 0f && sim.position(Section.BACK) > back)
        await { bed.stop() }
        assertFalse(sim.isMoving(Section.HEAD))
        // The go-to is resent 20 times, 250 apart, because the simulated bed stops once commands
        // stop coming; that gives 5000 of idle time in all for the sections to return.
        repeat(20) { await { bed.moveToFavorite(1) }; idle(250) }
        assertEquals(mapOf(Section.BACK to back, Section.LEGS to back, Section.HEAD to 0f, Section.FEET to 0f), sim.favorite(1))
        assertEquals(back, sim.position(Section.BACK))
        assertEquals(0f, sim.position(Section.HEAD))

        await { bed.toggleLight() }
        assertTrue(sim.isLightOn)
        await { bed.setLightEnabled(false) }
        assertFalse(sim.isLightOn)

        // Massage for BACK turns on motor 1 only.
        await { bed.setMassageEnabled(BedSection.BACK) }
        assertTrue(sim.isMassageOn(1) && !sim.isMassageOn(2))
        // BACK is raised twice and never lowered, so motor 1 ends at intensity 2; the LEGS raise
        // and lower leave it at that.
        await { bed.increaseMassageIntensity(BedSection.BACK, BedSection.LEGS) }
        await { bed.increaseMassageIntensity(BedSection.BACK) }
        await { bed.decreaseMassageIntensity(BedSection.LEGS) }
        assertEquals(2, sim.massageIntensity(1))
        await { bed.nextMassageMode() }
        assertEquals(1, sim.massageMode)
        // With no section given, massage goes off on both motors.
        await { bed.setMassageEnabled() }
        assertFalse(sim.isMassageOn(1) || sim.isMassageOn(2))

        await { bed.setName("Guest bed") }
        assertEquals("Guest bed", sim.name)
        // factoryReset clears slot 1 and brings back the name the bed started with.
        await { bed.factoryReset() }
        assertNull(sim.favorite(1))
        assertEquals("Advanced bed", sim.name)
    }

    @Test
    fun `observeState reports positions while moving and control errors`() {
        val bed = device(ADVANCED).also { connect(it, BedConnectionAdapter()) }.toBed()
        var state: BedState? = null
        // The collector keeps only the latest state, so the assertions read whatever arrived last.
        bed.observeState().onEach { state = it }.launchIn(scope)
        idleUntil("first state") { state != null }
        assertEquals(0f, state!!.references[BedSection.FEET]!!.extension)
        assertNull(state!!.error)

        await { bed.moveUp(BedSection.FEET) }
        // After 200 the feet are still moving; after 1000 more they have stopped, and state
        // matches the simulator's position.
        idle(200)
        assertTrue(state!!.references[BedSection.FEET]!!.isMoving)
        idle(1000)
        assertEquals(sim.position(Section.FEET), state!!.references[BedSection.FEET]!!.extension)
        assertFalse(state!!.references[BedSection.FEET]!!.isMoving)

        // The error code 0x29 raised on the simulator arrives in the observed state as
        // CHANNEL_ONE_OVERLOAD_UP.
        sim.setError(0x29)
        idle(10)
        assertEquals(ControlError.ErrorCodes.CHANNEL_ONE_OVERLOAD_UP, state!!.error!!.code)
    }

    /**
     * The three addresses used by nearby() and by the tests to find each simulated bed.
     */
    companion object {
        const val ADVANCED = "C4:64:E3:00:00:11"
        const val TD3 = "C4:64:E3:00:00:12"
        const val STANDARD = "C4:64:E3:00:00:13"
    }
}
