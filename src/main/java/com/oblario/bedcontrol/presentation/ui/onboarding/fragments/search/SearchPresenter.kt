/*
 * Runs the bed search step of onboarding. On resume it skips the search if the repository already
 * holds a bed; otherwise it clears the view's list and starts a device scan through the SDK's scan
 * manager. Each scan round lasts five seconds, and when it finishes it starts the next round
 * through doScan, so rounds repeat until a check fails or scanning is stopped. Permission,
 * Bluetooth and location checks come before every round. Found devices go to the view, and picking
 * one (or none, which gives a demo bed) stores a Bed in the repository and ends the fragment.
 */
package com.oblario.bedcontrol.presentation.ui.onboarding.fragments.search

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.sdk.Oblario
import com.oblario.sdk.connect.ConnectionManager
import com.oblario.sdk.devices.Bed
import com.oblario.sdk.models.demo.DemoBed
import com.oblario.sdk.models.device.Device
import com.oblario.sdk.scan.ScanCallback
import com.oblario.sdk.scan.ScanFailErrorCodes
import com.oblario.sdk.scan.finishScanning
import com.oblario.sdk.scan.reset
import com.oblario.sdk.scan.startScan
import com.oblario.sdk.scan.stopScanning

import dk.taltaren.arch.presentation.base.BasePresenterImpl

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class SearchPresenter @Inject constructor(private val bedRepository: BedRepository) :
    BasePresenterImpl<SearchContract.SearchView>(),
    SearchContract.SearchPresenter {
    override fun onResume() {
        // checkIfConnected has already finished the fragment when it returns true, so scanning
        // must not start.
        if (checkIfConnected()) return

        clearDevices()
        startScan()
    }

    override fun onPause() {
        stopScan()
        super.onPause()
    }

    /**
     * This is public and set from outside. Once it is true, doScan's failed checks end the round
     * silently instead of prompting the user again.
     */
    var deniedPermissions: Boolean = false
    /**
     * This is 5 × 1000 = 5000 ms, the length of each scan round passed to startScan.
     */
    private val scanTime = TimeUnit.SECONDS.toMillis(5)

    override fun clearDevices() = runAction { it.clearDevices() }

    override fun stopScan() {
        Oblario.scanManager.stopScanning()
    }

    override fun startScan() {
        Timber.i("Starting Scan")
        // Any open connection is closed and the scanner is reset before doScan starts the first
        // round.
        ConnectionManager.getInstance().close()
        Oblario.scanManager.reset()
        doScan()
    }

    override fun checkIfConnected(): Boolean {
        Timber.d("Checking for previous devices")
        // A stored bed counts as already connected.
        if (bedRepository.getBed() != null) {
            Timber.d("Device Found")
            view?.finishSearchFragment()
            return true
        } else {
            Timber.d("No Device Found")
            return false
        }
    }

    private fun doScan() {
        Timber.d("Doing Scan")
        // Once permissions were denied, a failed check stops the scan without prompting again
        if (view?.hasPermissions() == false) {
            if (!deniedPermissions) view?.requestPermissions()
            return
        }

        if (view?.isBluetoothEnabled() == false) {
            if (!deniedPermissions) view?.showBluetoothEnableDialog()
            return
        }

        if (view?.isLocationEnabled() == false) {
            if (!deniedPermissions) view?.showLocationEnableDialog()
            return
        }

        Oblario.getOblario().scanManager.startScan(object : ScanCallback {
            override fun onScanFinished() {
                Timber.i("Scan Finished")
                // Calling doScan again chains the rounds, and each new round re-runs the
                // permission and adapter checks first.
                doScan()
            }

            override fun onError(error: Int) {
                // The result is discarded. Errors are only logged, and no further round starts
                // from this path.
                ScanFailErrorCodes.getErrorCode(error)
                Timber.i("Scan Error: $error")
            }

            override fun onDeviceFound(device: Device) {
                Timber.i("Found Device: $device")
                view?.addDevice(device)
            }
        }, scanTime)
    }

    override fun onDeviceClicked(device: Device?) {
        // Scanning is ended before the choice is stored, so no more devices reach the view.
        Oblario.getOblario().scanManager.finishScanning()
        val bed: Bed
        // A null device stands for the demo option and is wrapped as DemoBed(4) instead of a real
        // device.
        if (device == null) {
            Timber.d("Adding Demo Device")
            bed = Bed(DemoBed(4))
        } else {
            Timber.d("Adding Real Device ${device.name}")
            bed = Bed(device)
        }
        bedRepository.setBed(bed)
        view?.finishSearchFragment()
    }
}
