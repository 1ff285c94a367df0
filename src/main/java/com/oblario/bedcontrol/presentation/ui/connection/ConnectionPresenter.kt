/*
 * Loads the saved bed on every resume, shows its name, then either asks Android to pair with the
 * bed's Bluetooth device or, for a paired or demo bed, starts connecting. Connecting checks
 * Bluetooth and location through the view, registers this presenter as the bed's connection
 * listener, asks the repository to connect and arms a ten-second timeout. Any connection-state
 * callback cancels that timeout. A connected state stores the bed back in the repository and
 * reports success; any other state reports failure.
 */
package com.oblario.bedcontrol.presentation.ui.connection

import android.bluetooth.BluetoothAdapter
import android.os.Handler

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import com.oblario.sdk.Oblario
import com.oblario.sdk.connect.ConnectionListener
import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.devices.Bed
import com.oblario.sdk.models.demo.DemoBed
import com.oblario.sdk.scan.stopScanning

import dk.taltaren.arch.presentation.base.BasePresenterImpl

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class ConnectionPresenter @Inject constructor(
        private val bedRepository: BedRepository,
        private val deviceSettingsRepository: DeviceSettingsRepository
) : BasePresenterImpl<ConnectionContract.ConnectionView>(), ConnectionContract.ConnectionPresenter, ConnectionListener {

    /**
     * 10 seconds, i.e. 10000 ms, waited after each connect request before the timeout fires.
     */
    private val CONNECTION_DELAY = TimeUnit.SECONDS.toMillis(10)

    private var bed: Bed? = null

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * presenter.
     */
    private val handler = Handler()
    /**
     * Reports failure only if it is still pending when the delay ends; onConnectionStateChanged
     * removes it first.
     */
    private val connectionTimeout = Runnable { runAction { it.connectionFailed() } }

    override fun onResume() {
        super.onResume()

        bed = bedRepository.getBed()
        getBedName()
        // Demo beds skip pairing. For an unpaired real bed, only pairing is requested on this
        // path, not a connection.
        if (!isBonded() && !isDemoDevice()) startBonding() else connectDevice()
    }

    /**
     * Matches the bed's Bluetooth address against the adapter's bonded devices. Returns false when
     * the bed or its Bluetooth device is null.
     */
    fun isBonded(): Boolean {
        val bluetoothDevice = bed?.device?.bluetoothDevice

        if (bluetoothDevice != null) {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            val bondedDevices = bluetoothAdapter.bondedDevices

            if (!bondedDevices.isEmpty()) {
                for (bondedDevice in bondedDevices) {
                    if (bluetoothDevice.address == bondedDevice.address) {
                        Timber.d("Bluetooth Device is paired")
                        return true
                    }
                }
            }
            Timber.d("Bluetooth Device not paired")
        }
        return false
    }


    override fun getBedName() {
        val name = bed?.name
        runAction { it.setBedName(name) }
    }

    /**
     * createBond returns false when pairing could not be started, which is reported as a failed
     * connection. If any link in the chain is null, nothing happens.
     */
    fun startBonding() {
        bed?.device?.bluetoothDevice?.createBond()?.let {
            if (!it) runAction { it.connectionFailed() }
        }
    }

    override fun startConnection() {
        Timber.d("startConnection()")
        Oblario.scanManager.stopScanning()
        connectDevice()
    }

    override fun connectDevice() {
        // "== false" lets a null view fall through to connecting. Demo beds skip both the
        // Bluetooth and location checks.
        if (view?.isBluetoothEnabled() == false && !isDemoDevice()) {
            view?.showBluetoothEnableDialog()
            return
        }

        if (view?.isLocationEnabled() == false && !isDemoDevice()) {
            view?.showLocationEnableDialog()
            return
        }

        bed?.setConnectionListener(this)
        bedRepository.connect()
        // Each call posts another timeout, but removeCallbacks clears every pending post of this
        // runnable at once.
        handler.postDelayed(connectionTimeout, CONNECTION_DELAY)
    }

    /**
     * Also detaches the listener and clears the repository's bed, so the next resume finds no bed.
     */
    override fun disconnectDevice() {
        bed?.disconnect()
        bed?.setConnectionListener(null)
        bedRepository.setBed(null)
    }

    override fun isSetup(): Boolean {
        return deviceSettingsRepository.hasDeviceSetting(bed)
    }

    override fun isDemoDevice(): Boolean {
        return bed?.device is DemoBed
    }

    override fun onDeviceStateChanged() {
        Timber.d("Device State Changed")
    }

    override fun onConnectionStateChanged(state: Int) {
        // Runs for every state, so a disconnect also cancels the timeout and reports failure only
        // once from here.
        handler.removeCallbacks(connectionTimeout)
        // The SDK reports STATE_CONNECTED for an established connection
        if (state == ConnectionListener.STATE_CONNECTED) {
            Timber.d("Connection Connected")
            // Detached once connected, so later state changes no longer reach this presenter.
            bed?.setConnectionListener(null)
            bedRepository.setBed(bed)
            view?.connectionSuccessful(isSetup())
        } else {
            Timber.d("Connection Disconnected")
            runAction { it.connectionFailed() }
        }
    }

    /**
     * Errors are only logged; success or failure is decided by the state callback or the timeout.
     */
    override fun onError(error: ControlError?) {
        Timber.e("Error: %s", error)
    }
}
