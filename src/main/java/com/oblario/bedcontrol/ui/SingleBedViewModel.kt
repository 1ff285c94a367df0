/*
 * Adapts one Bluetooth bed device to the BedViewModel contract by turning the SDK's flows into
 * RxJava observables and sending UI intents to suspend calls on the bed. Connection state comes
 * from the shared Oblario connection manager, keyed by the device. Bed state and commands go
 * through a Bed built from that same device. Each intent runs in its own coroutine in
 * viewModelScope, and a failing command is only logged.
 */
package com.oblario.bedcontrol.ui

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.util.exhaustive
import com.oblario.sdk.Oblario
import com.oblario.sdk.bed.Bed
import com.oblario.sdk.bed.models.BedCapabilities
import com.oblario.sdk.bed.models.BedSection
import com.oblario.sdk.bed.models.BedState
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.util.toBed
import io.reactivex.Observable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import timber.log.Timber

class SingleBedViewModel(
    setup: BedSetup
) : ViewModel(), BedViewModel {

    private val bedDevice: BluetoothDevice = setup.primaryDevice

    internal val bed: Bed = setup.primaryDevice.toBed()

    override fun observeConnectedState(): Observable<BleConnectionState> =
        Oblario.connectionManager.observeConnectionState(bedDevice).asObservable()

    /**
     * Capabilities are read from the bed again on every Connected emission of the connection flow,
     * and any other connection state emits nothing.
     */
    override fun observeBedCapabilities(): Observable<BedCapabilities> =
        Oblario.connectionManager.observeConnectionState(bedDevice).filter { it is BleConnectionState.Connected }
            .map { bed.capabilities }.asObservable()

    override fun observeBedState(): Observable<BedState> = bed.observeState().asObservable()

    override fun acceptIntent(intent: BedIntent) {
        // Catching here means a failing command is logged instead of being thrown out of the
        // launched coroutine, and later intents still run.
        viewModelScope.launch {
            try {
                when (intent) {
                    is BedIntent.Control -> processControlIntent(intent)
                    is BedIntent.Massage -> processMassageIntent(intent)
                    is BedIntent.Settings -> processSettingsIntent(intent)
                }.exhaustive
            } catch (e: Exception) {
                Timber.e("Failed to process intent : $intent - ${e.message}")
            }
        }
    }

    /**
     * The branches return different types, so the when value is inferred as Any before
     * .exhaustive. The suppression silences that warning.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    internal suspend fun processControlIntent(intent: BedIntent.Control) {
        when (intent) {
            is BedIntent.Control.MoveUp -> bed.moveUp(*intent.sections.toTypedArray())
            is BedIntent.Control.MoveDown -> bed.moveDown(*intent.sections.toTypedArray())
            // Spreading every BedSection value into the vararg moves all sections in one call.
            BedIntent.Control.MoveAllUp -> bed.moveUp(*BedSection.values())
            BedIntent.Control.MoveAllDown -> bed.moveDown(*BedSection.values())
            is BedIntent.Control.MoveToFavorite -> bed.moveToFavorite(intent.index)
            // The flat position uses the same call as MoveAllDown, lowering every section.
            BedIntent.Control.MoveToFlatPosition -> bed.moveDown(*BedSection.values())
            BedIntent.Control.StopMovement -> bed.stop()
            BedIntent.Control.ToggleLight -> bed.toggleLight()
        }.exhaustive
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    internal suspend fun processMassageIntent(intent: BedIntent.Massage) {
        when (intent) {
            is BedIntent.Massage.SetMassage -> bed.setMassageEnabled(*intent.sections.toTypedArray())
            is BedIntent.Massage.ChangeMode -> bed.nextMassageMode()
            is BedIntent.Massage.IncreaseIntensity -> bed.increaseMassageIntensity(*intent.sections.toTypedArray())
            is BedIntent.Massage.DecreaseIntensity -> bed.decreaseMassageIntensity(*intent.sections.toTypedArray())
        }.exhaustive
    }

    /**
     * Because .exhaustive makes the when an expression, a new Settings subtype will not compile
     * until it has a branch here.
     */
    internal suspend fun processSettingsIntent(intent: BedIntent.Settings) {
        when (intent) {
            BedIntent.Settings.FactoryReset -> bed.factoryReset()
            is BedIntent.Settings.SaveToFavorites -> bed.saveFavorite(intent.index)
        }.exhaustive
    }
}
