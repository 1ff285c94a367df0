/*
 * Handles alarm work delivered through JobIntentService. After a reboot it only re-arms the stored
 * alarm. For the alarm action it first starts keep-alive posts every 500 ms and then blocks the
 * worker thread while it connects to the saved primary bed device. It then runs the stored alarm
 * choice: either massage on every bed section, or repeated move-to-favorite commands. The stored
 * alarm is cleared once the alarm action has run, and the keep-alive subscription held in
 * disposables lasts until onDestroy clears it.
 */
package com.oblario.bedcontrol.alarm

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.connection.ConnectionKeepAliveBus
import com.oblario.bedcontrol.domain.models.Alarm
import com.oblario.bedcontrol.domain.models.AlarmPositionSelection
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.preferences.UserPreferences
import com.oblario.sdk.Oblario
import com.oblario.sdk.bed.Bed
import com.oblario.sdk.bed.ble.BedConnectionAdapter
import com.oblario.sdk.bed.models.BedSection
import com.oblario.sdk.connect.BleConnectionResult
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.util.awaitConnectionResult
import com.oblario.sdk.util.toBed
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber

class AlarmIntentService : JobIntentService() {

    private val bedSetupPrefs by lazy { BedSetupPreferences(App.instance) }
    private val userPrefs by lazy { UserPreferences(App.instance) }
    private val disposables = CompositeDisposable()

    companion object {
        // JobIntentService expects the same job id for every enqueue of this service class.
        private const val JOB_ID = 0x111

        fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, AlarmIntentService::class.java, JOB_ID, intent)
        }
    }

    /**
     * Only an alarm intent gets past here; boot completion re-arms the stored alarm, which a reboot
     * drops, and any other action returns before keep-alive requests start.
     */
    override fun onHandleWork(intent: Intent) {
        when (intent.action) {
            "ACTION_WAKEY" -> { }
            Intent.ACTION_BOOT_COMPLETED -> { userPrefs.getAlarm()?.let { OblarioAlarmManager.setAlarm(this, it.date) }; return }
            else -> return
        }
        Timber.d("Alarm service started")
        scheduleKeepAliveRequests()

        // If there is no saved alarm or no primary device, the keep-alive posts started above keep
        // running until the service is destroyed.
        val alarm = userPrefs.getAlarm() ?: return
        val bedDevice = bedSetupPrefs.getBedSetup()?.primaryDevice ?: return

        runBlocking {
            // If connectBed throws once all tries are used up, onSuccess is skipped, so
            // triggerAlarm and the clearing of the alarm never run.
            runCatching { connectBed(bedDevice, 3) }
                .onSuccess {
                    runCatching { triggerAlarm(bedDevice.toBed(), alarm) }
                        .onFailure { Timber.d("Failed to trigger alarm after being connected") }
                }
        }
    }


    /**
     * Retries by recursion, disconnecting after each failed attempt. With tries = 3, three
     * failures lead to a call with 0, where require throws IllegalArgumentException out through
     * every level to the caller.
     */
    private suspend fun connectBed(bedDevice: BluetoothDevice, tries: Int) {
        require(tries > 0)
        val result = runCatching {
            // A timeout throws inside runCatching, so it counts as one failed attempt rather than
            // ending the retries.
            withTimeout(30000L) {
                Oblario.connectionManager.connect(bedDevice, BedConnectionAdapter(), GlobalScope)
                val connectionResultFlow = Oblario.connectionManager.observeConnectionState(bedDevice)
                // connect launches asynchronously: wait until it has left the previous Disconnected state.
                connectionResultFlow.first { it !is BleConnectionState.Disconnected }
                val connectionResult = connectionResultFlow.awaitConnectionResult()
                // A result other than Success throws here and also counts as a failed attempt.
                require(connectionResult is BleConnectionResult.Success)
            }
        }
        if (result.isFailure) Timber.d("Failed to connect bed : ${tries-1} attempts left")
        if (result.isFailure) {
            Oblario.connectionManager.disconnect(bedDevice)
            connectBed(bedDevice, tries-1)
        }
    }

    private suspend fun triggerAlarm(bed: Bed, alarm: Alarm) {
         when(alarm.alarmPositionSelection) {
            AlarmPositionSelection.Massage -> {
                Timber.d("AlarmService enabling massage")
                // The spread passes every BedSection value, so massage is requested for all
                // sections at once.
                runCatching { bed.setMassageEnabled(*BedSection.values()) }
                    .onFailure { Timber.e("Failed to enable massage") }
            }
            is AlarmPositionSelection.Position -> {
                val id = (alarm.alarmPositionSelection as AlarmPositionSelection.Position).index
                Timber.d("AlarmService move to favorite position $id")
                // Resend the move command every 250 ms once the bed reports state,
                // until its state has not updated for 2 seconds
                Observable.interval(250, TimeUnit.MILLISECONDS)
                    .skipUntil(bed.observeState().asFlowable().toObservable())
                    .doOnSubscribe { Timber.d("Starting moveToFavorite commands") }
                    .takeUntil(bed.observeState().asFlowable().toObservable()
                        .timeout(2, TimeUnit.SECONDS)
                        .ignoreElements()
                        .onErrorComplete()
                        .toSingleDefault(Unit)
                        .toObservable()
                    )
                    .asFlow()
                    .mapLatest {
                        runCatching { bed.moveToFavorite(id) }
                            .onFailure { Timber.d("Failed to move to favorite") }
                    }
                    .onCompletion { Timber.d("Stopping moveToFavorite commands") }
                    .collect()
            }
        }
        // Reached after either branch, even if massage or movement failed, because those failures
        // are caught and only logged.
        clearAlarmFromPrefs()
    }

    private fun scheduleKeepAliveRequests() {
        // The subscription is stored so that onDestroy can stop the repeated keep-alive posts.
        disposables += Flowable.interval(500L, TimeUnit.MILLISECONDS).subscribe {
            ConnectionKeepAliveBus.postKeepAliveRequest()
        }
    }

    private fun clearAlarmFromPrefs() {
        UserPreferences(this).clearAlarm()
    }

    override fun onDestroy() {
        disposables.clear()
        Timber.d("== onDestroy ==")
        super.onDestroy()
    }
}
