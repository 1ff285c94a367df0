package com.oblario.bedcontrol.presentation.ui.control

import android.os.Handler

import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import com.oblario.sdk.connect.ConnectionListener
import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.devices.Bed

import dk.taltaren.arch.presentation.base.BasePresenterImpl

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class ControlPresenter @Inject
constructor(private val bedRepository: BedRepository, private val deviceSettingsRepository: DeviceSettingsRepository)
    : BasePresenterImpl<ControlContract.ControlView>(), ControlContract.ControlPresenter, ConnectionListener {

    private var bed: Bed? = null

    /* Flags describing the idle connection state */
    // The app was disconnected after being idle
    private var isDisconnectedFromIdle: Boolean = false
    // The app was disconnected from idle, but is now trying to reconnect
    private var reconnectingFromIdle: Boolean = false

    /* Special error codes to ignore */
    private var ignoredErrorCodes: Array<String> = arrayOf("31", "36", "37")

    private var handler = Handler()
    // Posted by onPause to drop the connection after 10 idle seconds. Setting the flag makes
    // onResume reconnect instead of cancelling, and stops STATE_DISCONNECTED from showing the
    // disconnected dialog.
    private var idleDisconnect = Runnable {
        bedRepository.disconnect()
        isDisconnectedFromIdle = true
    }

    override fun onResume() {
        super.onResume()
        // The bed and listener are fetched again on every resume, so a bed changed elsewhere is
        // picked up.
        bed = bedRepository.getBed()
        bed?.setConnectionListener(this)
        bedRepository.connect()

        // Demo beds never get an idle disconnect scheduled, so there is nothing to cancel or
        // restore.
        if (!bedRepository.isDemoBed)
            reconnectFromIdle()

        loadBedName()

        val deviceSetting = deviceSettingsRepository.getDeviceSetting(bed)
        view?.setMassageEnabled(deviceSetting.hasMassage)
    }

    override fun onPause() {
        super.onPause()
        // A bed that was handed back on leaving is not disconnected again, as by then the
        // repository may hold the next one.
        if (!bedRepository.isDemoBed && bedRepository.getBed() != null) {
            handler.removeCallbacks(idleDisconnect)
            // Removing first keeps at most one idle disconnect pending when onPause runs
            // repeatedly.
            handler.postDelayed(idleDisconnect, TimeUnit.SECONDS.toMillis(10))
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // A screen that is gone no longer drops the connection, which may be another bed's by now.
        handler.removeCallbacks(idleDisconnect)
    }

    /**
     * Triggers a reconnection
     * Shows a progress dialog
     */
    fun reconnect() {
        view?.showReconnectingDialog(true)
        bedRepository.connect()
    }

    /**
     * Reconnects after the app was disconnected for being idle,
     * otherwise cancels the pending idle disconnect
     */
    fun reconnectFromIdle() {
        if (isDisconnectedFromIdle) {
            view?.showReconnectingDialog(true)
            reconnectingFromIdle = true
            if (bed != null) {
                bedRepository.connect()
            } else {
                // Without a bed reference, go back to onboarding
                view?.startOnboardingActivity()
            }
        } else {
            // Resumed within the 10 seconds, so the pending disconnect is dropped and the
            // connection stays up.
            handler.removeCallbacks(idleDisconnect)
        }
    }

    override fun disconnectDevice() {
        Timber.d("Disconnecting Device")
        // Listener is cleared first, so this deliberate disconnect reaches no state callback here.
        bed?.setConnectionListener(null)
        bedRepository.disconnect()
        bedRepository.setBed(null)
    }


    override fun loadBedName() {
        runAction { view -> view.setBedName(bed?.name) }
    }

    override fun onConnectionStateChanged(state: Int) {
        when (state) {
            // A connection ends any idle reconnect.
            ConnectionListener.STATE_CONNECTED -> {
                Timber.d("Bed Connected")
                view?.showReconnectingDialog(false)
                isDisconnectedFromIdle = false
                reconnectingFromIdle = false
            }
            ConnectionListener.STATE_DISCONNECTED -> {
                Timber.d("Bed Disconnected")
                // Idle disconnects are expected, so only other disconnects show the dialog.
                if (!isDisconnectedFromIdle) {
                    Timber.d("showDisconnectedDialog")
                    if (!bedRepository.isDemoBed) {
                        view?.showDisconnectedDialog(true)
                    }
                }
            }
            else -> Timber.d("State: %s", state)
        }
    }

    override fun onError(controlError: ControlError?) {
        runAction { view ->
            val errorCode = controlError?.code?.ordinal.toString()
            // The code is the enum ordinal as text, for example ordinal 36 gives "36", which is
            // ignored. A null error gives "null".
            for (code in ignoredErrorCodes) {
                if (errorCode.contains(code))
                    return@runAction
            }
            // The "[errorCode]" placeholder in the translated text is replaced with the code.
            view.showControlErrorDialog(Translation.error.deviceError
                    .replace("[errorCode]", errorCode))
        }
    }

    override fun onDeviceStateChanged() {
        Timber.i("Device State Changed")
    }
}
