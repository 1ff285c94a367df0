/*
 * Gives each Robolectric test Bluetooth switched on, the subclass's simulated devices registered
 * and the SDK initialised, and undoes all of this after the test. Coroutines started on scope run
 * on the main looper, which the helpers advance with idle. Because of that, await and connect both
 * wait through idleUntil and fail the test if their condition never holds.
 */
package com.oblario.sdk

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.os.Looper
import com.oblario.sdk.connect.BleConnectionAdapter
import com.oblario.sdk.connect.BleConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sim.NearbyDevices
import sim.SimulatedDevice
import java.time.Duration

/** Runs the SDK against simulated devices on Robolectric's main looper. */
abstract class SimulatedDevicesTestBase {

    protected val context: Application get() = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob stops one failed child from cancelling the scope and the other jobs on it.
     */
    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    protected abstract fun nearby(): Array<SimulatedDevice>

    @Before
    fun setUpSdk() {
        shadowOf((context.getSystemService(BluetoothManager::class.java)).adapter).setEnabled(true)
        NearbyDevices.set(*nearby())
        Oblario.init(context)
    }

    @After
    fun tearDownSdk() {
        Oblario.connectionManager.disconnectAll()
        // Gives disconnectAll 100 ms of simulated time to take effect before the scope running the
        // connections is cancelled and the devices are removed.
        idle(100)
        scope.cancel()
        NearbyDevices.reset()
    }

    protected fun device(mac: String): BluetoothDevice =
        context.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(mac)

    /** Lets simulated time pass on the main looper. */
    protected fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Idles the main looper (simulated and some real time) until the condition holds. */
    protected fun idleUntil(what: String, condition: () -> Boolean) {
        // 300 rounds of 50 ms come to 15 s of simulated time and at least 1.5 s of real sleep
        // before the last check.
        repeat(300) {
            if (condition()) return
            idle(50)
            Thread.sleep(5)
        }
        if (!condition()) fail("Timed out waiting for $what")
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    protected fun <T> await(block: suspend CoroutineScope.() -> T): T {
        val result = scope.async(block = block)
        idleUntil("result") { result.isCompleted }
        // getCompleted rethrows the exception of a block that failed, so such a failure fails the
        // test here.
        return result.getCompleted()
    }

    protected fun connect(device: BluetoothDevice, adapter: BleConnectionAdapter) {
        Oblario.connectionManager.connect(device, adapter, scope)
        idleUntil("connection to ${device.address}") {
            Oblario.connectionManager.observeConnectionState(device).value is BleConnectionState.Connected
        }
    }
}
