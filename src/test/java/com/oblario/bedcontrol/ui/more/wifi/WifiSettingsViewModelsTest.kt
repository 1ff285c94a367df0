/*
 * Runs the Wi-Fi settings view models against a simulated Wi-Fi module and CloudTestServer, under
 * Robolectric with App as the application. @Before puts the module in NearbyDevices, starts the
 * SDK and resolves the module's BluetoothDevice from its MAC. It then waits for the BLE connection
 * view model to succeed, so every test starts with the link up; @After clears NearbyDevices. Tests
 * then scan, join an access point or read the cloud's online flag, checking the simulated module's
 * fields or the view model's final uiState.
 */
package com.oblario.bedcontrol.ui.more.wifi

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import com.oblario.bedcontrol.api.awaitValue
import com.oblario.bedcontrol.ui.more.wifi.blconnection.WifiBleConnectionViewModel
import com.oblario.bedcontrol.ui.more.wifi.networkslist.WifiNetworksListViewModel
import com.oblario.bedcontrol.ui.more.wifi.wificonnection.WifiConnectionViewModel
import com.oblario.sdk.Oblario
import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.sdk.wifi.models.AccessPointFrequency
import com.oblario.sdk.wifi.models.SecurityType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sim.NearbyDevices
import sim.SimulatedWifiModule
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.api.ApiProvider
import com.oblario.bedcontrol.api.CloudTestServer
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WifiSettingsViewModelsTest {
    @get:Rule val cloud = CloudTestServer()
    /**
     * Two access points are in range: Home, which takes the password secret, and Guest, given no
     * password; the scan test expects them in this order.
     */
    private val simulated = SimulatedWifiModule(
        "Wi2Lin", "C4:64:E3:00:00:02",
        accessPoints = listOf(SimulatedWifiModule.AccessPoint("Home", 4, -45, "secret"), SimulatedWifiModule.AccessPoint("Guest", 1, -70))
    )
    private lateinit var module: BluetoothDevice

    @Before
    fun connectModule() {
        NearbyDevices.set(simulated)
        val context = RuntimeEnvironment.getApplication()
        Oblario.init(context)
        module = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.getRemoteDevice(simulated.macAddress)
        // Waiting for Success here means each test starts with the module already linked over BLE.
        awaitValue(WifiBleConnectionViewModel(module).uiState) { it == WifiBleConnectionViewModel.UiState.Success }
    }

    @After
    fun forgetNearbyDevices() = NearbyDevices.reset()

    /**
     * An AccessPoint with the ssid Home and rssi -45, matching the simulated list; the connection
     * tests pass it as the network to join.
     */
    private fun home() = AccessPoint(0, 6, AccessPointFrequency.GHZ_2_4, SecurityType.WPA2_PSK, -45, "Home")

    @Test
    fun scanListsTheModulesAccessPoints() {
        // The predicate waits until both access points appear, so a partial scan result is never
        // asserted.
        val state = awaitValue(WifiNetworksListViewModel(module).uiState) { it!!.availableAccessPoints.size == 2 }

        assertEquals(listOf("Home", "Guest"), state!!.availableAccessPoints.map { it.ssid })
    }

    @Test
    fun connectingWaitsForTheCloudLink() {
        // Success is awaited before the module is checked; by then the module reports Home as its
        // ssid and lipState 2.
        awaitValue(WifiConnectionViewModel(module, home(), "secret").uiState) { it == WifiConnectionViewModel.UiState.Success }

        assertEquals("Home", simulated.connectedSsid)
        assertEquals(2, simulated.lipState)
    }

    @Test
    fun aWrongPasswordEndsInErrorAndDisconnects() {
        // With the wrong password the view model ends in Error and the module holds no connected
        // ssid.
        awaitValue(WifiConnectionViewModel(module, home(), "wrong").uiState) { it == WifiConnectionViewModel.UiState.Error }

        assertNull(simulated.connectedSsid)
    }

    @Test
    fun showsEachBedsOnlineStatusFromTheCloud() {
        // The bed is paired under a freshly created user, and the id the cloud returns ties the
        // saved setup to the cloud's record.
        val bedId = runBlocking {
            ApiProvider.authManager.createUser("Ann", "ann@example.com", "Secret-123")
            ApiProvider.oblarioService.pairDevice("123456", "My bed").id
        }
        // Marking the cloud's bed offline makes the expected false a value that can only come from
        // the cloud.
        cloud.server.bed(bedId)!!.online = false
        // The saved setup names the module as both the primary device and the primary Wi-Fi
        // module; the single expected entry pairs the setup's name with this module.
        BedSetupPreferences(RuntimeEnvironment.getApplication()).saveBedSetup(
            BedSetup(BedType.SINGLE, module, "My bed", primaryWifiModule = module, primaryBedId = bedId, motors = 4, massage = true)
        )

        val state = awaitValue(WifiSettingsViewModel().uiState) { it != WifiSettingsViewModel.UiState.Loading }

        assertEquals(
            listOf(WifiSettingsViewModel.ModuleConnectionState("My bed", module, false)),
            (state as WifiSettingsViewModel.UiState.Success).moduleConnectionStates
        )
    }
}
