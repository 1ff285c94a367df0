package com.oblario.bedcontrol.ui

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.preferences.BedCapabilitiesCache
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.sdk.Oblario
import com.oblario.sdk.bed.ble.BedConnectionAdapter
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.util.toBed
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sim.NearbyDevices
import sim.SimulatedBed
import java.time.Duration

/**
 * Test support for the main screen: a simulated bed nearby, connected and its capabilities cached as
 * ConnectingViewModel does, its setup stored, and MainActivity started on it. The bed's time runs on
 * the main looper and the app's timers on real time, so [pump] moves both on together.
 */
object MainScreenTestBed {
    private const val MAC = "C4:64:E3:00:00:01"

    val context: Context get() = RuntimeEnvironment.getApplication()

    fun connectedBed(type: BedType = BedType.SINGLE): Pair<SimulatedBed, BedSetup> {
        val bed = SimulatedBed("Oblario Bed", MAC)
        NearbyDevices.set(bed)
        val device = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.getRemoteDevice(MAC)
        connect(device)
        BedCapabilitiesCache(context).saveCapabilities(device, device.toBed().capabilities)
        val setup = BedSetup(type, device, "Oblario Bed", motors = 4, massage = true)
        BedSetupPreferences(context).saveBedSetup(setup)
        return bed to setup
    }

    private fun connect(device: BluetoothDevice) {
        Oblario.connectionManager.connect(device, BedConnectionAdapter())
        waitUntil { Oblario.connectionManager.observeConnectionState(device).value is BleConnectionState.Connected }
    }

    private val started = mutableListOf<ActivityController<*>>()

    /**
     * An activity started and kept for [disconnect] to destroy: its keep-alive timers (on a static
     * bus) and its view models' connection retries would otherwise reach the next test's
     * connection manager.
     */
    fun <A : Activity> launch(type: Class<A>): A = Robolectric.buildActivity(type).also { started += it }.setup().get()

    fun launchMainActivity(): MainActivity = launch(MainActivity::class.java)

    fun startMainActivity(): MainActivity {
        val activity = launchMainActivity()
        pump(500)
        // A cold start under the test runner can outlast the keep-alive watchdog's first 3 s, which
        // then drops the bed: connect again, as the connection error's dialog would.
        connect(BedSetupPreferences(context).getBedSetup()!!.primaryDevice)
        return activity
    }

    inline fun <reified T : Fragment> MainActivity.fragment(): T = allFragments(supportFragmentManager).filterIsInstance<T>().first()

    fun allFragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    fun MainActivity.selectTab(itemId: Int) {
        views(window.decorView).filterIsInstance<BottomNavigationView>().first().selectedItemId = itemId
        pump(300)
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())

    fun disconnect() {
        started.forEach { it.close() }
        started.clear()
        Oblario.connectionManager.disconnectAll()
    }

    fun pump(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("Condition not met in $timeoutMs ms")
            pump(20)
        }
    }

    /** [view] as a finger finds it: shown, with a size, on the screen; fails otherwise. */
    fun <V : View> onScreen(view: V): V = view.also { assertTrue("$it has no size on screen", it.isShown && it.getGlobalVisibleRect(Rect())) }

    fun tap(view: View) = onScreen(view).performClick()

    /** Taps the view showing [text] under [root], through its nearest parent that takes taps. */
    fun tapText(root: View, text: String) = tap(views(root).filter { (it as? TextView)?.text?.toString() == text }
        .firstNotNullOf { shown -> generateSequence(shown) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } })

    fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        onScreen(view).dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0))
    }
}
