/*
 * Drives one simulated Wi-Fi module through an access point scan, a failed join and then a
 * successful one, and a pairing code request, reading getState after each stage. At the end it
 * also checks the last state the observer collected and what the simulated device recorded.
 */
package com.oblario.sdk

import android.app.Application
import com.oblario.sdk.util.toWifiModule
import com.oblario.sdk.wifi.WifiModuleConnectionAdapter
import com.oblario.sdk.wifi.models.ConnectionState
import com.oblario.sdk.wifi.models.DevicePairingState
import com.oblario.sdk.wifi.models.LipState
import com.oblario.sdk.wifi.models.ScanState
import com.oblario.sdk.wifi.models.SecurityType
import com.oblario.sdk.wifi.models.WifiModuleState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sim.NearbyDevices
import sim.SimulatedDevice
import sim.SimulatedWifiModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WifiModuleJobTest : SimulatedDevicesTestBase() {

    /**
     * The security numbers 4 and 1 are expected back as WPA2_PSK and OPEN in the scan assertion;
     * only Home has a passphrase.
     */
    override fun nearby() = arrayOf<SimulatedDevice>(
        SimulatedWifiModule("Wi2Lin", MAC, accessPoints = listOf(
            SimulatedWifiModule.AccessPoint("Home", security = 4, rssi = -45, passphrase = "secret"),
            SimulatedWifiModule.AccessPoint("Guest", security = 1, rssi = -70)
        ))
    )

    @Test
    fun `access point scan, connect, LIP state and pairing code`() {
        val module = device(MAC).also { connect(it, WifiModuleConnectionAdapter()) }.toWifiModule()
        var observed: WifiModuleState? = null
        // Every emitted state overwrites observed, so only the latest one is checked after
        // pairing.
        module.observeState().onEach { observed = it }.launchIn(scope)

        await { module.startAccessPointScan() }
        // The idle after each command gives the simulated module time to finish before the state
        // is read: 1.5 s in general, 2.5 s for the successful join.
        idle(1500)
        val scanned = await { module.getState() }
        assertEquals(ScanState.Status.COMPLETE, scanned.scanState.status)
        assertEquals(listOf("Home" to SecurityType.WPA2_PSK, "Guest" to SecurityType.OPEN), scanned.scanResult.map { it.ssid to it.securityType })

        // A wrong passphrase for Home must leave the module disconnected.
        await { module.connectAccessPoint(scanned.scanResult[0], "wrong") }
        idle(1500)
        assertEquals(ConnectionState.Status.DISCONNECTED, await { module.getState() }.connectionState.status)

        await { module.connectAccessPoint(scanned.scanResult[0], "secret") }
        idle(2500)
        val connected = await { module.getState() }
        assertEquals(ConnectionState(ConnectionState.Status.CONNECTED, "Home"), connected.connectionState)
        assertEquals(LipState.CONNECTED, connected.lipState)

        await { module.requestPairingCode("api-key") }
        idle(1500)
        // The simulated module is looked up by MAC to compare the pairing code it issued and the
        // API key it received.
        val sim = NearbyDevices.wifiModule(MAC)!!
        assertEquals(DevicePairingState(DevicePairingState.Status.SUCCESSFUL, sim.pairingCode!!), await { module.getState() }.devicePairingState)
        assertEquals("api-key", sim.pairingKey)
        assertEquals(LipState.CONNECTED, observed!!.lipState)
        assertEquals(DevicePairingState.Status.SUCCESSFUL, observed!!.devicePairingState.status)
    }

    companion object {
        const val MAC = "C4:64:E3:00:00:21"
    }
}
