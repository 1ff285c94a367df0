/*
 * Presents two paired beds to the UI as a single bed: their connection and state streams are
 * merged into single RxJava 2 Observables, and user intents are sent to one bed or both.
 * acceptIntent launches each intent in viewModelScope and dispatches it by type. Control intents
 * go to whichever beds the mutable target field names, which changeControlTarget sets. Massage and
 * settings intents always go to the primary bed only. SDK flows are merged with the kotlinx
 * combine operator and converted with asObservable.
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import timber.log.Timber

class DoubleBedViewModel(setup: BedSetup) : ViewModel(), BedViewModel {

    private val connectionManager = Oblario.connectionManager

    private val primaryBedDevice: BluetoothDevice = setup.primaryDevice
    /**
     * requireNotNull throws at construction when the setup has no secondary device, so this view
     * model can only be built for a two-device setup.
     */
    private val secondaryBedDevice: BluetoothDevice = requireNotNull(setup.secondaryDevice)

    internal val primaryBed: Bed = primaryBedDevice.toBed()
    private val secondaryBed: Bed = secondaryBedDevice.toBed()
    /**
     * Read each time a control intent is processed, so changing it affects later commands only. It
     * starts as BOTH, so commands reach both beds until the user picks one side.
     */
    internal var target = ControlTarget.BOTH

    /**
     * combine emits nothing until both devices have reported a state at least once. After that it
     * re-emits on every change from either device, reducing each pair through
     * combineConnectionStates.
     */
    override fun observeConnectedState(): Observable<BleConnectionState> {
        return combine(
            connectionManager.observeConnectionState(primaryBedDevice),
            connectionManager.observeConnectionState(secondaryBedDevice),
            ::combineConnectionStates
        ).asObservable()
    }

    /**
     * Capabilities come from the primary bed alone and are re-read each time the primary reports
     * Connected; the secondary's capabilities never enter the result.
     */
    override fun observeBedCapabilities(): Observable<BedCapabilities> {
        return connectionManager.observeConnectionState(primaryBedDevice)
            .filter { it is BleConnectionState.Connected }
            .map { primaryBed.capabilities }
            .asObservable()
    }

    /**
     * Like the connection stream, the first emission waits for both beds; each pair is merged by
     * combineBedStates.
     */
    override fun observeBedState(): Observable<BedState> {
        return combine(
            primaryBed.observeState(),
            secondaryBed.observeState(),
            ::combineBedStates
        ).asObservable()
    }

    fun changeControlTarget(target: ControlTarget) {
        this.target = target
    }

    /**
     * Any Exception thrown while processing is logged and dropped, so a failed command neither
     * crashes the app nor reaches the UI.
     */
    override fun acceptIntent(intent: BedIntent) {
        val bedViewModel = this
        viewModelScope.launch {
            try {
                // target is read inside the launched coroutine rather than when acceptIntent is
                // called.
                when (intent) {
                    is BedIntent.Control -> bedViewModel.processControlIntent(
                        intent,
                        target
                    )
                    is BedIntent.Massage -> bedViewModel.processMassageIntent(intent)
                    is BedIntent.Settings -> bedViewModel.processSettingsIntent(intent)
                }
            } catch (e: Exception) {
                Timber.e("Failed to process intent : $intent - ${e.message}")
            }
        }
    }

    /**
     * For BOTH, the two calls run one after the other: the secondary command starts only after the
     * primary call returns. If the primary call throws, the secondary never gets the command.
     */
    internal suspend fun processControlIntent(
        intent: BedIntent.Control,
        target: ControlTarget
    ) {
        when (intent) {
            is BedIntent.Control.MoveUp -> when (target) {
                // The intent's section list is spread into the SDK's vararg parameter.
                ControlTarget.PRIMARY -> primaryBed.moveUp(*intent.sections.toTypedArray())
                ControlTarget.SECONDARY -> secondaryBed.moveUp(*intent.sections.toTypedArray())
                ControlTarget.BOTH -> {
                    primaryBed.moveUp(*intent.sections.toTypedArray())
                    secondaryBed.moveUp(*intent.sections.toTypedArray())
                }
            }
            is BedIntent.Control.MoveDown -> when (target) {
                ControlTarget.PRIMARY -> primaryBed.moveDown(*intent.sections.toTypedArray())
                ControlTarget.SECONDARY -> secondaryBed.moveDown(*intent.sections.toTypedArray())
                ControlTarget.BOTH -> {
                    primaryBed.moveDown(*intent.sections.toTypedArray())
                    secondaryBed.moveDown(*intent.sections.toTypedArray())
                }
            }
            // The All variants pass every BedSection value, so all sections move together.
            BedIntent.Control.MoveAllUp -> when (target) {
                ControlTarget.PRIMARY -> primaryBed.moveUp(*BedSection.values())
                ControlTarget.SECONDARY -> secondaryBed.moveUp(*BedSection.values())
                ControlTarget.BOTH -> {
                    primaryBed.moveUp(*BedSection.values())
                    secondaryBed.moveUp(*BedSection.values())
                }
            }
            BedIntent.Control.MoveAllDown -> when (target) {
                ControlTarget.PRIMARY -> primaryBed.moveDown(*BedSection.values())
                ControlTarget.SECONDARY -> secondaryBed.moveDown(*BedSection.values())
                ControlTarget.BOTH -> {
                    primaryBed.moveDown(*BedSection.values())
                    secondaryBed.moveDown(*BedSection.values())
                }
            }
            is BedIntent.Control.MoveToFavorite -> when (target) {
                ControlTarget.PRIMARY -> primaryBed.moveToFavorite(intent.index)
                ControlTarget.SECONDARY -> secondaryBed.moveToFavorite(intent.index)
                ControlTarget.BOTH -> {
                    primaryBed.moveToFavorite(intent.index)
                    secondaryBed.moveToFavorite(intent.index)
                }
            }
            // Flat is reached with the same calls as MoveAllDown: every section of the targeted
            // beds moves down.
            BedIntent.Control.MoveToFlatPosition -> when (target) {
                ControlTarget.PRIMARY -> primaryBed.moveDown(*BedSection.values())
                ControlTarget.SECONDARY -> secondaryBed.moveDown(*BedSection.values())
                ControlTarget.BOTH -> {
                    primaryBed.moveDown(*BedSection.values())
                    secondaryBed.moveDown(*BedSection.values())
                }
            }
            BedIntent.Control.StopMovement -> when (target) {
                ControlTarget.PRIMARY -> primaryBed.stop()
                ControlTarget.SECONDARY -> secondaryBed.stop()
                ControlTarget.BOTH -> {
                    primaryBed.stop()
                    secondaryBed.stop()
                }
            }
            BedIntent.Control.ToggleLight -> when (target) {
                ControlTarget.PRIMARY -> primaryBed.toggleLight()
                ControlTarget.SECONDARY -> secondaryBed.toggleLight()
                ControlTarget.BOTH -> {
                    primaryBed.toggleLight()
                    secondaryBed.toggleLight()
                }
            }
        }.exhaustive
    }

    /**
     * Massage commands ignore target and only ever reach the primary bed.
     */
    internal suspend fun processMassageIntent(intent: BedIntent.Massage) {
        when (intent) {
            is BedIntent.Massage.SetMassage -> primaryBed.setMassageEnabled(*intent.sections.toTypedArray())
            is BedIntent.Massage.ChangeMode -> primaryBed.nextMassageMode()
            is BedIntent.Massage.IncreaseIntensity -> primaryBed.increaseMassageIntensity(*intent.sections.toTypedArray())
            is BedIntent.Massage.DecreaseIntensity -> primaryBed.decreaseMassageIntensity(*intent.sections.toTypedArray())
        }.exhaustive
    }

    /**
     * Factory reset and saving a favorite also act on the primary bed only, whatever the target
     * is.
     */
    internal suspend fun processSettingsIntent(intent: BedIntent.Settings) {
        when (intent) {
            BedIntent.Settings.FactoryReset -> primaryBed.factoryReset()
            is BedIntent.Settings.SaveToFavorites -> primaryBed.saveFavorite(intent.index)
        }.exhaustive
    }

    // Connected only when both beds are connected; a disconnected bed wins over connecting.
    private fun combineConnectionStates(
        primaryState: BleConnectionState,
        secondaryState: BleConnectionState
    ): BleConnectionState {
        // Example: primary Connecting and secondary Disconnected returns the secondary's
        // Disconnected. Primary Connected and secondary Connecting falls through to Connecting.
        // When both are Connected, the primary's instance is returned.
        return when {
            primaryState is BleConnectionState.Connected && secondaryState is BleConnectionState.Connected -> {
                primaryState
            }
            primaryState is BleConnectionState.Disconnected -> primaryState
            secondaryState is BleConnectionState.Disconnected -> secondaryState
            else -> BleConnectionState.Connecting
        }
    }

    /**
     * Every field except error comes from the primary bed's state. The primary's error wins; the
     * secondary's error is used only when the primary has none. Example: primary error null and
     * secondary error E gives a state carrying E.
     */
    private fun combineBedStates(primaryState: BedState, secondaryState: BedState): BedState {
        return primaryState.copy(error = primaryState.error ?: secondaryState.error)
    }

    /**
     * Selects which bed or beds processControlIntent sends each control command to.
     */
    enum class ControlTarget() {
        PRIMARY,
        SECONDARY,
        BOTH
    }
}
