/*
 * Drives the older activity-based screens (onboarding search, connection, setup, control and
 * favourite) against a demo bed or a SimulatedBed made nearby through NearbyDevices. Screens pass
 * control through started intents, which next() picks up and turns into the following activity.
 * The bed repository and the device settings in the app component hold the state the activities
 * share. Whether a device setting exists decides if the connection screen opens setup or control.
 * The main looper is paused, so idle() and press() advance its clock on purpose. press() also
 * sleeps in real time, because the SDK's timers run on real time too.
 */
package com.oblario.bedcontrol.presentation

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.DeviceSetting
import com.oblario.bedcontrol.domain.models.FavoritePosition
import com.oblario.bedcontrol.presentation.ui.connection.ConnectionActivity
import com.oblario.bedcontrol.presentation.ui.control.ControlActivity
import com.oblario.bedcontrol.presentation.ui.control.favoriteposition.FavoritePositionActivity
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingActivity
import com.oblario.bedcontrol.presentation.ui.setup.SetupActivity
import com.oblario.bedcontrol.ui.onboarding.waitFor
import com.oblario.bedcontrol.ui.views.radio.ButtonRadioGroup
import com.oblario.sdk.connect.ConnectionManager
import com.oblario.sdk.devices.Bed
import com.oblario.sdk.models.device.Device
import com.oblario.sdk.models.demo.DemoBed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import phone.Devices
import sim.NearbyDevices
import sim.SimulatedBed
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OldGenerationTest {

    /**
     * The getters read the application on each access, so they always use the current app
     * component.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val bedRepository get() = app.appComponent.oblarioDeviceRepository()
    private val deviceSettings get() = app.appComponent.deviceSettingsRepository()

    /**
     * Advances the main looper's clock by the given seconds and runs the tasks that fall due; with
     * 0, only tasks already due run.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Waits until the activity has started another activity, then checks that it is the
        // expected class.
        waitFor(type.simpleName) { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Built from the started intent, so its extras arrive, then idled once so posted work from
        // setup runs.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * Holds the view for millis in 50 ms steps of both looper time and real time; 1000 gives 20
     * steps, while the default of 10 gives none, so the release follows at once.
     */
    private fun press(view: View, millis: Long = 10) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The legacy SDK retries a refused write on a timer of real time: the same time passes for it.
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // The release time is offset by millis, so the view sees a hold of that length.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + millis, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /** Runs [test] with [bed] nearby, Bluetooth on and its permissions granted; the legacy SDK's links end after it. */
    private fun withNearby(bed: SimulatedBed, test: () -> Unit) {
        NearbyDevices.set(bed)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Bluetooth scan, connect and fine location are granted so that scanning and connecting
        // are not refused.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        try {
            test()
        } finally {
            // In finally, so the SDK's links and the nearby list are cleared even when an
            // assertion fails.
            ConnectionManager.getInstance().close()
            NearbyDevices.reset()
        }
    }

    /**
     * Wraps a DemoBed in Bed, connects it and puts it in the repository, then returns the DemoBed
     * so that tests can read its positions.
     */
    private fun connectedDemoBed(): DemoBed {
        val bed = Bed(DemoBed(4))
        bed.connect(app)
        bedRepository.setBed(bed)
        return bed.device as DemoBed
    }

    @Test
    fun searchWithTheDemoBedLeadsToControlWhereAMoveChangesItsPosition() {
        app.appComponent.settingsRepository().hasSeenGuide = true
        // With a device setting for the demo id, the connection screen goes to control rather than
        // to setup.
        deviceSettings.addOrUpdateDeviceSettings(DeviceSetting(Bed.DEMO_ID, 4, true))
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()

        val list = onboarding.findViewById<RecyclerView>(R.id.searchRecyclerView)
        // The list must be measured and laid out before findViewHolderForAdapterPosition returns a
        // holder.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val connection = next(onboarding, ConnectionActivity::class.java)
        // Three seconds pass so the connection screen's timed work can run and start the control
        // screen.
        idle(3)
        val control = next(connection, ControlActivity::class.java)

        val demoBed = bedRepository.getBed()!!.device as DemoBed
        press(control.findViewById(R.id.controlMultiUp))
        // A short press on the multi-up button moves references 7 and 4 up by exactly one each.
        assertEquals(1, demoBed.getReferencePosition(7))
        assertEquals(1, demoBed.getReferencePosition(4))
    }

    @Test
    fun theSimulatedBedIsBondedConnectedSetUpAndMovedAndConnectsAgainAfterTheAppDroppedIt() {
        // This bed has no device setting, so connecting leads to the setup wizard.
        val simulated = SimulatedBed("Bedroom", "C4:64:E3:00:00:01")
        app.appComponent.settingsRepository().hasSeenGuide = true
        withNearby(simulated) {
            val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
            // Two seconds let the search find the nearby simulated bed before its row is tapped.
            idle(2)
            val list = onboarding.findViewById<RecyclerView>(R.id.searchRecyclerView)
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

            val connection = next(onboarding, ConnectionActivity::class.java)
            val setup = next(connection, SetupActivity::class.java)
            setup.findViewById<Button>(R.id.setupIntroBtnContinue).performClick()
            setup.findViewById<ButtonRadioGroup>(R.id.setupBedBGMotors).getChildAt(2).performClick()
            setup.findViewById<ButtonRadioGroup>(R.id.setupBedBGMassage).getChildAt(0).performClick()
            setup.findViewById<Button>(R.id.setupBedBtnEdit).performClick()
            setup.findViewById<Button>(R.id.setupCompleteBtnDone).performClick()
            // The control screen is built from the intent that the finished setup started.
            val control = Robolectric.buildActivity(ControlActivity::class.java, shadowOf(setup).nextStartedActivity).setup()
            // A one-second hold gives the simulated bed enough real time to raise its back.
            press(control.get().findViewById(R.id.controlMultiUp), 1000)
            assertTrue(simulated.position(SimulatedBed.Section.BACK) > 0f)

            // Left for 10 s, the control screen drops the link; a new start connects to the bonded bed again.
            control.pause()
            // Eleven seconds pass the 10 s after which a paused control screen drops the link.
            idle(11)
            assertFalse(simulated.isConnected)
            // A new connection screen for the bonded bed goes straight to control and connects
            // again.
            val again = Robolectric.buildActivity(ConnectionActivity::class.java).setup().get()
            next(again, ControlActivity::class.java)
            assertTrue(simulated.isConnected)
        }
    }

    @Test
    fun reconnectOnTheOldControlReachesTheBedPluggedInAgainUnderItsAddress() {
        val mac = "C4:64:E3:00:00:02"
        // The repository already holds this address and a setting exists, so the connection screen
        // goes straight to control.
        bedRepository.setBed(Bed(Device(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac))))
        deviceSettings.addOrUpdateDeviceSettings(DeviceSetting(mac, 4, false))
        withNearby(SimulatedBed("Bedroom", mac)) {
            val connection = Robolectric.buildActivity(ConnectionActivity::class.java).setup().get()
            val control = next(connection, ControlActivity::class.java)
            // Unplugging every device drops the link, which makes the control screen show its
            // disconnected dialog.
            Devices.plug("none")
            waitFor("the disconnected dialog") { ShadowDialog.getLatestDialog() != null }
            val disconnected = ShadowDialog.getLatestDialog() as AlertDialog
            // Plugging in again under the same address creates a new simulated bed, which is
            // looked up by that address.
            Devices.plug("bed,Bedroom,$mac")
            val pluggedInAgain = NearbyDevices.bed(mac)!!
            // The negative button starts the reconnection, which the wait below confirms through
            // the new bed's link and the closed dialog.
            disconnected.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            waitFor("the reconnection") { pluggedInAgain.isConnected && !ShadowDialog.getLatestDialog().isShowing }
            // The SDK first sends its setup reads again, so the hold is longer.
            press(control.findViewById(R.id.controlMultiUp), 3000)
            assertTrue(pluggedInAgain.position(SimulatedBed.Section.BACK) > 0f)
        }
    }

    @Test
    fun theBedConnectedAgainFromTheSearchStaysConnectedAfterTheOldControlIsGone() {
        val mac = "C4:64:E3:00:00:04"
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
        bedRepository.setBed(Bed(Device(device)))
        deviceSettings.addOrUpdateDeviceSettings(DeviceSetting(mac, 4, false))
        val simulated = SimulatedBed("Bedroom", mac)
        withNearby(simulated) {
            val connection = Robolectric.buildActivity(ConnectionActivity::class.java).setup().get()
            waitFor("the control") { shadowOf(connection).peekNextStartedActivity() != null }
            val control = Robolectric.buildActivity(ControlActivity::class.java, shadowOf(connection).nextStartedActivity).setup()
            // The bed button leaves control for the onboarding search.
            control.get().findViewById<View>(R.id.controlBtnBed).performClick()
            assertEquals(OnboardingActivity::class.java.name, shadowOf(control.get()).nextStartedActivity.component!!.className)
            // The old control is only paused and stopped, not destroyed, so it still exists when
            // the new control starts.
            control.pause().stop()
            // The search picks the bed again; the new control clears the old one away.
            bedRepository.setBed(Bed(Device(device)))
            val again = Robolectric.buildActivity(ConnectionActivity::class.java).setup().get()
            // The legacy SDK connects on a timer of real time: the same time passes for the app.
            repeat(100) {
                if (!simulated.isConnected) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    Thread.sleep(50)
                }
            }
            next(again, ControlActivity::class.java)
            // The old control is destroyed only after the new one is up, and 11 s pass its
            // disconnect delay, yet the link must stay.
            control.destroy()
            idle(11)
            assertTrue(simulated.isConnected)
        }
    }

    @Test
    fun cancelWhileTheConnectedSetUpBedIsTickedOpensTheSearchAndNotTheControl() {
        val mac = "C4:64:E3:00:00:03"
        bedRepository.setBed(Bed(Device(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac))))
        deviceSettings.addOrUpdateDeviceSettings(DeviceSetting(mac, 4, false))
        // Frames come as the clock reaches them, so the tick fades in over its second, as on a phone.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        withNearby(SimulatedBed("Bedroom", mac)) {
            val connection = Robolectric.buildActivity(ConnectionActivity::class.java).setup().get()
            // Waits until the tick starts to fade in, so cancel is pressed while the tick is still
            // animating.
            waitFor("the tick") { connection.findViewById<View>(R.id.connectionIvTick).alpha > 0f }
            connection.findViewById<Button>(R.id.connectionBtnCancel).performClick()
            idle(3)
            // Reads every started activity in turn until none is left, so a control start after
            // the search would appear in the list.
            val started = generateSequence { shadowOf(connection).nextStartedActivity }.map { it.component!!.className }.toList()
            assertEquals(listOf(OnboardingActivity::class.java.name), started)
        }
    }

    @Test
    fun savingAFavouriteStoresItOnTheBedAndInTheDeviceSetting() {
        val demoBed = connectedDemoBed()
        deviceSettings.addOrUpdateDeviceSettings(DeviceSetting(Bed.DEMO_ID, 4, true))
        // Moves the demo bed before saving, so the favourite holds 1 at index 7, as checked below.
        demoBed.sendOblarioCommand(com.oblario.sdk.command.legacy.LinCommand.REF_8_UP)
        val intent = android.content.Intent(app, FavoritePositionActivity::class.java)
            .putExtra(FavoritePositionActivity.BK_POSITION, 1)
        val screen = Robolectric.buildActivity(FavoritePositionActivity::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.favoriteRbSleep).performClick()
        screen.findViewById<Button>(R.id.favoriteBtnSave).performClick()
        // One second lets the save reach the bed and the settings, and lets the screen finish.
        idle(1)

        // The device setting keeps slot 1 as a SLEEP favourite with no name.
        val stored = deviceSettings.getDeviceSetting(bedRepository.getBed()).favoritePositionList[1]
        assertEquals(FavoritePosition(1, null, FavoritePosition.Type.SLEEP), stored)
        assertEquals(1, demoBed.favoritePositions[1].positions[7])
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theSetupWizardStoresTheDeviceSetting() {
        connectedDemoBed()
        // The wizard runs against the connected demo bed, so its setting is stored under the demo
        // id.
        val setup = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        idle()

        setup.findViewById<Button>(R.id.setupIntroBtnContinue).performClick()
        idle()
        // Child 2 of the motors group stores 4 motors, and child 1 of the massage group stores no
        // massage, as the asserts below check.
        setup.findViewById<ButtonRadioGroup>(R.id.setupBedBGMotors).getChildAt(2).performClick()
        setup.findViewById<ButtonRadioGroup>(R.id.setupBedBGMassage).getChildAt(1).performClick()
        // Pressing edit stores the setting; the test reads it back without idling.
        setup.findViewById<Button>(R.id.setupBedBtnEdit).performClick()

        val setting = deviceSettings.getDeviceSetting(bedRepository.getBed())
        assertEquals(Bed.DEMO_ID, setting.deviceID)
        assertEquals(4, setting.motors)
        assertEquals(false, setting.hasMassage)
    }
}
