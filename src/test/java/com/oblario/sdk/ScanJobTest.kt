/*
 * Runs the SDK scan manager against one simulated bed and two simulated Wi-Fi modules, one of them
 * in pairing mode. Each scan is collected with toList, which returns only once the scan's timeout
 * ends the flow. Each result pairs a device with its DeviceInformation.
 */
package com.oblario.sdk

import android.app.Application
import com.oblario.sdk.scan.ScanType
import com.oblario.sdk.scan.models.DeviceInformation
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sim.NearbyDevices
import sim.SimulatedBed
import sim.SimulatedDevice
import sim.SimulatedWifiModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanJobTest : SimulatedDevicesTestBase() {

    override fun nearby() = arrayOf<SimulatedDevice>(
        SimulatedBed("Bed", BED),
        SimulatedWifiModule("Wi2Lin", WIFI, isInPairingMode = true),
        SimulatedWifiModule("Neighbour", "C4:64:E3:00:00:03", isInPairingMode = false)
    )

    @Test
    fun `legacy scan finds the bed and default scan the wifi modules with their pairing mode`() {
        // A legacy scan of 300 finds only the bed, and the bed carries no device information.
        val beds = await { Oblario.scanManager.scan(ScanType.LEGACY, 300).toList() }
        assertEquals(listOf(BED), beds.map { it.first.address })
        assertEquals(listOf(null), beds.map { it.second })

        // A default scan finds both Wi-Fi modules but not the bed, in the order they were set
        // nearby, each with its pairing flag.
        val modules = await { Oblario.scanManager.scan(ScanType.DEFAULT, 300).toList() }
        assertEquals(listOf(WIFI to true, "C4:64:E3:00:00:03" to false),
            modules.map { (device, info) -> device.address to (info as DeviceInformation.WifiModule).isInPairingMode })
    }

    @Test
    fun `nothing nearby gives no result once the timeout ends the scan`() {
        // The nearby list is cleared before scanning, so the timeout alone ends the scan with an
        // empty list.
        NearbyDevices.set()
        assertTrue(await { Oblario.scanManager.scan(ScanType.LEGACY, 200).toList() }.isEmpty())
    }

    companion object {
        const val BED = "C4:64:E3:00:00:01"
        const val WIFI = "C4:64:E3:00:00:02"
    }
}
