package com.oblario.bedcontrol.ui.more

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.MainFragmentBinding
import com.oblario.bedcontrol.databinding.NamingBinding
import com.oblario.bedcontrol.domain.models.Alarm
import com.oblario.bedcontrol.domain.models.AlarmPositionSelection
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedCapabilitiesCache
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.preferences.UserPreferences
import com.oblario.bedcontrol.ui.MainActivity
import com.oblario.bedcontrol.ui.MainFragment
import com.oblario.bedcontrol.ui.MainScreenTestBed
import com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveFragment
import com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveTermsDialog
import com.oblario.bedcontrol.ui.more.bedconnection.BedConnectionFragment
import com.oblario.bedcontrol.ui.more.bedsetup.BedSetupFragment
import com.oblario.bedcontrol.ui.more.factoryreset.FactoryResetFragment
import com.oblario.bedcontrol.ui.more.language.LanguagesDialog
import com.oblario.bedcontrol.ui.more.settings.SettingsFragment
import com.oblario.bedcontrol.ui.more.settings.SettingsHeaderBindable
import com.oblario.bedcontrol.ui.onboarding.OnboardingFragment
import com.oblario.sdk.Oblario
import com.oblario.sdk.bed.models.BedCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDateTime
import sim.NearbyDevices
import sim.SimulatedBed
import java.time.Duration
import java.util.Locale

/** Each job of the More tab, reached as a user reaches it: MainActivity, the More tab, a settings row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MoreSettingsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val mac = "C4:64:E3:00:00:01"
    private lateinit var setup: BedSetup

    @Before
    fun storeBed() {
        // Each test starts with this bed stored as set up, so MainActivity opens MainFragment; the
        // bed is advertised as ADVANCED, matching the cached capabilities saved below.
        NearbyDevices.setFromSpec("bed,Test Bed,$mac,capability=ADVANCED")
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        // Bluetooth on, scan and connect permissions granted and location enabled, so the app
        // meets no disabled adapter, missing permission or disabled location when it starts.
        shadowOf(adapter).setEnabled(true)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val device = adapter.getRemoteDevice(mac)
        setup = BedSetup(BedType.SINGLE, device, "Test Bed", motors = 4, massage = true)
        BedSetupPreferences(app).saveBedSetup(setup)
        BedCapabilitiesCache(app).saveCapabilities(device, BedCapabilities.ADVANCED)
    }

    @After
    fun forgetBed() {
        MainScreenTestBed.disconnect()
        // One second of looper time after the activities close lets posted disconnect work run
        // before the simulated bed is removed.
        idle(1)
        NearbyDevices.reset()
    }

    /**
     * Idles the main looper for this many seconds of shadow time; with 0 it runs only the tasks
     * already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the app on the More tab; returns its MoreFragment. */
    private fun openMore(): MoreFragment {
        val activity = MainScreenTestBed.launchMainActivity()
        // Five seconds of looper time let the start settle before MainFragment is looked up.
        idle(5)
        val main = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainFragment
        // Setting the bottom navigation's selected item takes the same path as a tap and brings
        // MoreFragment into MainFragment's child manager.
        DataBindingUtil.getBinding<MainFragmentBinding>(main.requireView())!!.bottomNavigation.selectedItemId = R.id.main_navigation_more
        idle()
        // single() fails the test if there is no MoreFragment or more than one.
        return main.childFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
    }

    /** Taps the settings row with this name and returns the screen it opened. */
    private inline fun <reified T : Fragment> openSetting(name: String): T = openFromSettings { MainScreenTestBed.tapText(it.requireView(), name) }

    /**
     * open receives the SettingsFragment in MoreFragment's content container; exactly one fragment
     * of type T must then be in MoreFragment's child manager.
     */
    private inline fun <reified T : Fragment> openFromSettings(open: (SettingsFragment) -> Unit): T {
        val more = openMore()
        open(more.childFragmentManager.findFragmentById(R.id.content) as SettingsFragment)
        idle()
        return more.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Confirms whichever AlertDialog was shown last, then idles so that its result is handled.
     */
    private fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * A restart shows as the next started activity: an intent for MainActivity with both NEW_TASK
     * and CLEAR_TASK set; masking the flags allows other flags too.
     */
    private fun assertRestarted() {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    @Test
    fun renamingTheBedStoresTheNewName() {
        // Fragment is the type asked for because the naming screen is recognised only by its
        // NamingBinding.
        val naming = openSetting<Fragment>(Translation.settings.bedName)
        val binding = DataBindingUtil.getBinding<NamingBinding>(naming.requireView())!!
        // inputOne is the observable field that the text box binds to; setting it enters the name
        // as typing would.
        binding.binding!!.inputOne.set("Guest room")
        binding.nextButton.performClick()
        assertEquals("Guest room", BedSetupPreferences(app).getBedSetup()!!.primaryDeviceName)
        assertRestarted()
    }

    @Test
    fun bedSetupStoresMotorsAndMassage() {
        val inflatable = openSetting<BedSetupFragment>(Translation.settings.setupBed).inflatable
        // The 2-motor option and the massage option whose value is false differ from the stored 4
        // motors with massage, so both changes are visible.
        inflatable.motorsOptions.single { it.number == 2 }.setSelected(true)
        inflatable.massageOptions.single { !it.value }.setSelected(true)
        inflatable.binding.button.performClick()
        val stored = BedSetupPreferences(app).getBedSetup()!!
        assertEquals(2, stored.motors)
        assertFalse(stored.massage)
        assertRestarted()
    }

    @Test
    fun factoryResetReachesTheBedAndClearsFavouritesAndAlarm() {
        // A favourite and an alarm one hour ahead are stored first, so the reset has both to
        // clear.
        BedSetupPreferences(app).saveFavoritePosition(0, FavouritePosition.TV)
        UserPreferences(app).saveAlarm(Alarm(LocalDateTime.now().plusHours(1), AlarmPositionSelection.Massage))
        val reset = openSetting<FactoryResetFragment>(Translation.settings.resetFactoryDefault)
        val bed = NearbyDevices.bed(mac)!!
        // Waits up to 100 passes, each one looper second and 10 ms of real time, for the app to
        // connect; the next line fails if it hasn't.
        repeat(100) { if (!bed.isConnected) { idle(1); Thread.sleep(10) } }
        assertTrue(bed.isConnected)
        // A command is written straight to the simulated bed and the light is checked on, so the
        // reset has a bed state to undo.
        bed.write(SimulatedBed.COMMAND, byteArrayOf(0x94.toByte()))
        assertTrue(bed.isLightOn)

        // The button handler is called directly, and its confirmation dialog is then accepted.
        reset.onButtonClick(reset.requireView())
        confirmLatestDialog()
        // The same bounded wait, this time for the light to go off once the reset reaches the bed.
        repeat(100) { if (bed.isLightOn) { idle(1); Thread.sleep(10) } }

        assertFalse(bed.isLightOn)
        // The reset also clears local data: slot 0 returns to Unset and no alarm remains.
        assertEquals(FavouritePosition.Unset, BedSetupPreferences(app).favoritePositions[0])
        assertNull(UserPreferences(app).getAlarm())
    }

    @Test
    fun connectToNewBedClearsTheSetupSoTheNextStartShowsOnboarding() {
        val more = openMore()
        val settings = more.childFragmentManager.findFragmentById(R.id.content) as SettingsFragment
        (settings.bindables[0] as SettingsHeaderBindable).onDeviceClick(settings.requireView())
        idle()
        // The header's device click opens BedConnectionFragment in MoreFragment's child manager.
        val connection = more.childFragmentManager.fragments.filterIsInstance<BedConnectionFragment>().single()
        connection.onButtonClick(connection.requireView())
        confirmLatestDialog()

        // The setup is gone before the restart, so a fresh launch has no stored bed to route to.
        assertNull(BedSetupPreferences(app).getBedSetup())
        assertRestarted()
        val next = MainScreenTestBed.launchMainActivity()
        // Checked without idling, so the onboarding route must be chosen during the activity's
        // setup.
        assertTrue(next.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is OnboardingFragment)
    }

    @Test
    fun automaticDriveIsStoredOnlyAfterTheTerms() {
        val fragment = openSetting<AutomaticDriveFragment>(Translation.settings.automaticDrive)
        // Tapping the row's title asks for the terms first; the preference stays false until they
        // are accepted.
        MainScreenTestBed.tapText(fragment.requireView(), fragment.title)
        idle()
        assertFalse(UserPreferences(app).automaticDrive)
        val terms = fragment.childFragmentManager.fragments.filterIsInstance<AutomaticDriveTermsDialog>().single()
        // Accepting through the dialog's positive button text stores the setting at once, with no
        // idle before the check.
        MainScreenTestBed.tapText(terms.requireView(), terms.positiveButtonText.toString())
        assertTrue(UserPreferences(app).automaticDrive)
    }

    @Test
    fun aLanguagePickIsStored() {
        // The language dialog is opened through the settings click listener rather than a tapped
        // row.
        val dialog = openFromSettings<LanguagesDialog> { it.onSettingClickListener!!(MoreSettingsType.LANGUAGE) }
        // No locale is stored before a pick.
        assertNull(UserPreferences(app).locale)
        MainScreenTestBed.tapText(dialog.requireView(), dialog.languages.first().name.toString())
        // The first listed language is expected to be English; only the language code is compared.
        assertEquals(Locale.ENGLISH.language, UserPreferences(app).locale?.language)
        assertRestarted()
    }
}
