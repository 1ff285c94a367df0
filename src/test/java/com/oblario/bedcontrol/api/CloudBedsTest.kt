/*
 * Checks the cloud side of bed registration and of favourites. Before each test an account is
 * created and logged in, so the view models' cloud calls carry a token. The first test goes
 * through the BLE link to a simulated Wi-Fi module, the Wi-Fi join and then registration. The
 * second test pairs a cloud bed directly and syncs stored favourites to it. awaitValue pumps the
 * main looper until each view model's LiveData reaches the expected state.
 */
package com.oblario.bedcontrol.api

import android.bluetooth.BluetoothManager
import android.content.Context
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.ui.favourites.FavouritesPositionViewModel
import com.oblario.bedcontrol.ui.more.wifi.blconnection.WifiBleConnectionViewModel
import com.oblario.bedcontrol.ui.more.wifi.wificonnection.WifiConnectionViewModel
import com.oblario.bedcontrol.ui.onboarding.registration.RegistrationViewModel
import com.oblario.sdk.Oblario
import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.sdk.wifi.models.AccessPointFrequency
import com.oblario.sdk.wifi.models.SecurityType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sim.NearbyDevices
import sim.SimulatedWifiModule

@RunWith(RobolectricTestRunner::class)
class CloudBedsTest {
    /**
     * A fresh cloud server and a fresh ApiProvider setup for each test.
     */
    @get:Rule val cloud = CloudTestServer()

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so both tests work under a logged-in account.
     */
    @Before
    fun signUp() = runBlocking {
        ApiProvider.authManager.createUser("Ann", "ann@example.com", "Secret-123")
    }

    /**
     * NearbyDevices is global, so it is reset after each test to hide this test's module from the
     * next one.
     */
    @After
    fun forgetNearbyDevices() = NearbyDevices.reset()

    @Test
    fun registrationPairsTheBedWithTheModulesCodeAndReturnsItsId() {
        // The module offers a single access point named Home, and the app later joins that
        // network.
        val simulated = SimulatedWifiModule("Wi2Lin", "C4:64:E3:00:00:02", accessPoints = listOf(SimulatedWifiModule.AccessPoint("Home", 1)))
        NearbyDevices.set(simulated)
        // The SDK is initialized only after the module is listed as nearby.
        Oblario.init(context)
        val module = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.getRemoteDevice(simulated.macAddress)
        // Each step waits, for up to 10 s, until its view model reports Success before the next
        // step starts.
        awaitValue(WifiBleConnectionViewModel(module).uiState) { it == WifiBleConnectionViewModel.UiState.Success }
        // An open network whose SSID matches the module's access point, so an empty password is
        // passed.
        val home = AccessPoint(0, 6, AccessPointFrequency.GHZ_2_4, SecurityType.OPEN, -50, "Home")
        awaitValue(WifiConnectionViewModel(module, home, "").uiState) { it == WifiConnectionViewModel.UiState.Success }

        // The event fires once, and contentIfNotHandled returns its content the first time it is
        // read.
        val event = awaitValue(RegistrationViewModel(module, "My bed", null, null).registrationEvent) { it != null }
        val result = event!!.contentIfNotHandled as RegistrationViewModel.Result.Success

        assertEquals("My bed", cloud.server.bed(result.primaryBedId)!!.name)
        // Registration gives the module the app's API key as its pairing key.
        assertEquals(ApiProvider.getApiKey(), simulated.pairingKey)
        assertNull(result.secondaryBedId)
    }

    @Test
    fun favouritesAreSentToTheCloudBed() {
        // Pairing a code directly gives a cloud bed id without going through a module.
        val bedId = runBlocking { ApiProvider.oblarioService.pairDevice("123456", "My bed").id }
        val preferences = BedSetupPreferences(context)
        val device = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.getRemoteDevice("C4:64:E3:00:00:01")
        // The stored setup links the local bed to the cloud bed through primaryBedId.
        preferences.saveBedSetup(BedSetup(BedType.SINGLE, device, "My bed", primaryBedId = bedId, motors = 4, massage = true))
        preferences.saveFavoritePosition(0, FavouritePosition.Read)
        preferences.saveFavoritePosition(2, FavouritePosition.TV)

        val model = FavouritesPositionViewModel(preferences)
        model.updateFavoritePositions()

        awaitValue(model.uiState) { it == FavouritesPositionViewModel.UiState.Success }
        // The cloud bed gets one entry for each of the four slots: Read in slot 0 as read, TV in
        // slot 2 as tv, and the unset slots 1 and 3 as empty strings.
        assertEquals(listOf("read", "", "tv", ""), cloud.server.bed(bedId)!!.favourites.toList())
    }
}
