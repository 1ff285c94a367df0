/*
 * Checks MainViewModel's keep-alive watchdog against a simulated bed. Rx computation timers are
 * redirected to a TestScheduler, so the test moves virtual time by hand. Keep-alive requests
 * posted to the static bus every 500 ms should hold the connection. Three seconds without one
 * should drop it with a timeout cause.
 */
package com.oblario.bedcontrol.ui

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import com.oblario.bedcontrol.connection.ConnectionKeepAliveBus
import com.oblario.sdk.Oblario
import com.oblario.sdk.bed.ble.BedConnectionAdapter
import com.oblario.sdk.connect.BleConnectionState
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sim.NearbyDevices
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    /**
     * Virtual clock: its time moves only through advanceTimeBy, so the 3 s timeout is reached
     * without three real seconds of waiting.
     */
    private val clock = TestScheduler()

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun keepAlivesKeepTheBedConnectedAndThreeSecondsWithoutOneDisconnectIt() {
        // Set before MainViewModel is built, so any computation-scheduler timer it starts runs on
        // clock; tearDown resets the handler for later tests.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        NearbyDevices.setFromSpec("bed,Bedroom,C4:64:E3:00:00:01")
        Oblario.init(RuntimeEnvironment.getApplication())
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C4:64:E3:00:00:01")
        Oblario.connectionManager.connect(device, BedConnectionAdapter())
        val state = Oblario.connectionManager.observeConnectionState(device)
        awaitState { state.value is BleConnectionState.Connected }

        // The instance isn't kept; its effect shows only through the bus and the connection state.
        MainViewModel()
        // Ten requests 500 ms apart span 5 s of virtual time, longer than the 3 s window, so
        // staying connected shows that each request restarts the timeout.
        repeat(10) {
            ConnectionKeepAliveBus.postKeepAliveRequest()
            clock.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        }
        assertTrue(state.value is BleConnectionState.Connected)

        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        // The disconnect's cause must wrap MainViewModel.TimeoutException, which tells this drop
        // apart from other disconnects.
        awaitState { (state.value as? BleConnectionState.Disconnected)?.cause?.cause is MainViewModel.TimeoutException }
    }

    /**
     * Polls for up to 5 s of real time, idling the main looper 100 ms per pass, because state
     * changes can arrive asynchronously; the final assert fails the test if the wait ran out.
     */
    private fun awaitState(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
