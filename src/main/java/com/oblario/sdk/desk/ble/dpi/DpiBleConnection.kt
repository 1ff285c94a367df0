/*
 * Keeps a live DeskState for a desk reached over BLE. It merges characteristic notifications with
 * answers to configuration requests sent through the DpgClient. Every change to the cached state
 * goes through one actor as a function from old state to new, so updates are applied one after
 * another. Getters read from the desk and push the result into that state. Setters write and then
 * call the matching getter, so the cached state shows what the desk reports rather than what was
 * sent. init must finish before any method that reads deskState, capabilities or dpgClient.
 */
package com.oblario.sdk.desk.ble.dpi

import com.oblario.sdk.command.BleCharacteristics
import com.oblario.sdk.command.BleCommand
import com.oblario.sdk.command.BleServices
import com.oblario.sdk.command.GenericAccessCommand
import com.oblario.sdk.command.LinCommand
import com.oblario.sdk.command.RawCommand
import com.oblario.sdk.command.ReferenceInputCommand
import com.oblario.sdk.command.dpg.ConfigurationCode
import com.oblario.sdk.command.dpg.ConfigurationCommand
import com.oblario.sdk.connect.BleConnection
import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.desk.Dpi
import com.oblario.sdk.desk.ble.DpgClient
import com.oblario.sdk.desk.models.dpg.DeskCapabilities
import com.oblario.sdk.desk.models.dpg.DeskOffset
import com.oblario.sdk.desk.models.dpg.ReminderTime
import com.oblario.sdk.desk.models.dpg.SoftwareVersion
import com.oblario.sdk.desk.models.dpi.DeskLimits
import com.oblario.sdk.desk.models.dpi.DeskState
import com.oblario.sdk.desk.models.dpi.DpiState
import com.oblario.sdk.desk.models.dpi.FlexibleSeating
import com.oblario.sdk.desk.models.dpi.KeyLock
import com.oblario.sdk.desk.models.dpi.LimitPosition
import com.oblario.sdk.desk.models.dpi.LogoSettings
import com.oblario.sdk.desk.models.dpi.MemoryPosition
import com.oblario.sdk.desk.models.dpi.Settings
import com.oblario.sdk.desk.models.dpi.TimerEvent
import com.oblario.sdk.desk.models.dpi.TimerEventNotification
import com.oblario.sdk.models.DeskInfoCounters
import com.oblario.sdk.models.Device
import com.oblario.sdk.models.LanguageInformation
import com.oblario.sdk.models.PanelLanguage
import com.oblario.sdk.models.ReferenceState
import com.oblario.sdk.models.SystemLanguage
import com.oblario.sdk.models.Units
import com.oblario.sdk.recliner.models.DeviceReference
import com.polidea.rxandroidble3.RxBleConnection
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.Duration
import java.util.UUID
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class DpiBleConnection(
    rxConnection: RxBleConnection,
    private val connectionScope: CoroutineScope
) : BleConnection(rxConnection, connectionScope), Dpi, Device {


    /**
     * Read once during init and never refreshed. Memory position bounds and getCapabilities use
     * it, while getDpiState copies it into DpiState.
     */
    private lateinit var capabilities: DeskCapabilities
    /**
     * Set once at the end of init's initial read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deskState: StateFlow<DeskState>
        private set
    /**
     * Stays null until the last step of init, so every `?.send` before that, including those made
     * by getState during init, is skipped.
     */
    private var deskStateUpdateActor: SendChannel<(DeskState) -> DeskState>? = null
    internal lateinit var dpgClient: DpgClient
        private set
    /**
     * When true, moveTo first wakes the desk with WAKE_UP then STOP_MOVEMENT, but only if the
     * reported speed is zero.
     */
    private var requiresReferenceInputWakeUp: Boolean = false
    /**
     * Replay of one with DROP_OLDEST means emit never suspends and a new collector first gets the
     * latest notification.
     */
    private val _timerEvent =
        MutableSharedFlow<TimerEventNotification>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val timerEvent: SharedFlow<TimerEventNotification> = _timerEvent
    val disposable = CompositeDisposable()

    /**
     * The order matters. Notifications are subscribed first, then the DpgClient is built, because
     * capabilities and every configuration read go through it. The full state is read next, and
     * only then is the actor created. Notifications or getter updates that arrive before the actor
     * exists are not queued. The initial StateFlow value comes from getState's return value
     * instead.
     */
    internal suspend fun init() {
        setUpReferenceNotifications()
        setUpErrorNotifications()
        setUpTimerEventNotifications()
        dpgClient = setUpDpgClient()
        capabilities = getCapabilitiesInternal()
        requiresReferenceInputWakeUp = getRequiresReferenceInputWakeUp()
        val mutableDeskState = MutableStateFlow(getState())
        deskState = mutableDeskState
        // actor's default channel has no buffer, so each `send` suspends until the loop takes that
        // update.
        deskStateUpdateActor = connectionScope.actor<(DeskState) -> DeskState> {
            // Applies queued state updates one at a time
            for (update in channel) {
                // Only this loop writes the value, and it reads and writes in one step per update,
                // so two updates can't overwrite each other. For example, a name update followed
                // by an offset update leaves both in the state.
                mutableDeskState.value = update(mutableDeskState.value)
            }
        }
    }

    private suspend fun setUpTimerEventNotifications() {
        // Subscribes on the desk before collecting, so the flow below gets the notifications as
        // the desk sends them.
        subscribeNotification(BleCharacteristics.Timer.TIMER_EVENT, false)
        notification(BleCharacteristics.Timer.TIMER_EVENT).onEach { bytes ->
            _timerEvent.emit(TimerEventNotification.decode(bytes))
        }.launchIn(connectionScope)
    }

    private suspend fun setUpReferenceNotifications() {
        subscribeNotification(BleCharacteristics.ReferenceOutput.ONE, false)
        // Each notification replaces only referenceState and leaves dpiState and the control error
        // unchanged.
        notification(BleCharacteristics.ReferenceOutput.ONE).onEach { bytes ->
            deskStateUpdateActor?.send { state -> state.copy(referenceState = ReferenceState.decode(bytes)) }
        }.launchIn(connectionScope)
    }

    private suspend fun setUpErrorNotifications() {
        subscribeNotification(BleCharacteristics.Control.ERROR, false)
        // Each notification builds a new DeskState that keeps reference and dpi state and replaces
        // the control error with the decoded one.
        notification(BleCharacteristics.Control.ERROR).onEach { bytes ->
            deskStateUpdateActor?.send { state ->
                DeskState(state.referenceState, state.dpiState, ControlError.decode(bytes))
            }
        }.launchIn(connectionScope)
    }

    private suspend fun getCapabilitiesInternal(): DeskCapabilities {
        // Sent during init before deskState exists, so it only returns the decoded value and
        // pushes nothing into the state.
        val readCommand = ConfigurationCommand.readCommand(ConfigurationCode.GET_CAPABILITIES)
        val byteArray = sendConfigurationCommand(readCommand)
        return DeskCapabilities.decode(byteArray)
    }

    // A wake-up is needed when the reference input service exposes only the first input
    private suspend fun getRequiresReferenceInputWakeUp(): Boolean = rxConnection.discoverServices()
        .await()
        .getService(BleServices.REFERENCE_INPUT.uuid)
        .await()
        ?.characteristics
        ?.map { characteristic -> characteristic.uuid }
        ?.let { characteristicList: List<UUID> ->
            characteristicList.size == 1 && characteristicList.contains(BleCharacteristics.ReferenceInput.ONE.uuid)
        } ?: false

    /**
     * The client is initialised before it is returned, so the caller never gets an uninitialised
     * client.
     */
    private suspend fun setUpDpgClient() = DpgClient(rxConnection, connectionScope)
        .also { dpgClient -> dpgClient.init() }


    /**
     * Writes straight to a characteristic, unlike sendConfigurationCommand, which goes through the
     * DpgClient and returns its reply bytes.
     */
    override suspend fun sendCommand(command: BleCommand) = write(command)
    suspend fun sendConfigurationCommand(configurationCommand: ConfigurationCommand): ByteArray {
        return dpgClient.sendCommand(configurationCommand)
    }


    override suspend fun moveUp() {
        sendCommand(LinCommand(LinCommand.LinCode.REF_1_UP))
    }

    override suspend fun moveDown() {
        sendCommand(LinCommand(LinCommand.LinCode.REF_1_DOWN))
    }

    override suspend fun moveTo(extension: Float) {
        // Both conditions must hold. A desk already moving, or one with more than the first
        // reference input, gets only the move command.
        if (deskState.value.referenceState.speed == 0f && requiresReferenceInputWakeUp) {
            sendCommand(LinCommand(LinCommand.LinCode.WAKE_UP))
            sendCommand(LinCommand(LinCommand.LinCode.STOP_MOVEMENT))
        }
        sendCommand(ReferenceInputCommand.moveTo(ReferenceInputCommand.Input.One, extension))
    }

    override suspend fun moveToMemoryPosition(index: Int) {
        // An index outside the cached list throws. A null slot, or a slot without an extension for
        // reference ONE, returns without sending anything.
        moveTo(deskState.value.dpiState.memoryPositions[index]?.extensions?.get(DeviceReference.ONE) ?: return)
    }

    override suspend fun stop() {
        // Sends the LIN stop first and then the reference input stop, so movement started either
        // way is halted.
        sendCommand(LinCommand(LinCommand.LinCode.STOP_MOVEMENT))
        sendCommand(ReferenceInputCommand.stop(ReferenceInputCommand.Input.One))
    }

    override suspend fun getSoftwareVersion(): String {
        val readCommand = ConfigurationCommand.readCommand(ConfigurationCode.GET_SOFTWARE_VERSION)
        val byteArray = sendConfigurationCommand(readCommand)
        val softwareVersion = SoftwareVersion.decode(byteArray)
        return softwareVersion.softwareVersion.toString()
    }

    override suspend fun getCapabilities() = capabilities

    /**
     * Prefers the name held in configuration. An empty reply falls back to the generic access
     * device name, and the result is pushed into dpiState.name.
     */
    override suspend fun getName(): String {
        val readCommand = ConfigurationCommand.readCommand(ConfigurationCode.GET_SET_BLE_NAME)
        val name = sendConfigurationCommand(readCommand)
            .toString(Charsets.UTF_8).ifEmpty { null }
            ?: read(BleCharacteristics.GenericAccess.DEVICE_NAME).toString(Charsets.UTF_8)
        deskStateUpdateActor?.send { state -> state.copy(dpiState = state.dpiState.copy(name = name)) }
        return name
    }

    override suspend fun setName(name: String) {
        // The name is written to both the configuration store and the generic access device name,
        // then getName reads it back into the state.
        sendConfigurationCommand(
            ConfigurationCommand.writeCommand(
                ConfigurationCode.GET_SET_BLE_NAME,
                name.toByteArray()
            )
        )
        sendCommand(GenericAccessCommand.writeDeviceName(name))
        getName()
    }

    override suspend fun getDeskOffset(): Float {
        val readCommand = ConfigurationCommand.readCommand(ConfigurationCode.GET_SET_DESK_OFFSET)
        val byteArray = sendConfigurationCommand(readCommand)
        val deskOffset = DeskOffset.decode(byteArray)
        // The decoded offset is returned and also sent to the actor, so observers see it as well.
        return deskOffset.offsetInCm.also { offset ->
            deskStateUpdateActor?.send { state -> state.copy(dpiState = state.dpiState.copy(offset = offset)) }
        }
    }

    override suspend fun setDeskOffset(offset: Float) {
        sendConfigurationCommand(
            ConfigurationCommand.writeCommand(
                ConfigurationCode.GET_SET_DESK_OFFSET,
                DeskOffset(offset).encode()
            )
        )
        getDeskOffset()
    }

    override suspend fun setKeyLock(open: Boolean, lockType: KeyLock) {
        // The open flag comes from the argument, while the lock type and idle time are copied from
        // lockType.
        sendConfigurationCommand(
            ConfigurationCommand.writeCommand(
                ConfigurationCode.GET_SET_KEY_LOCK,
                KeyLock(
                    open,
                    lockType.keyLockType,
                    lockType.idleTime
                ).encode()
            )
        )
        getKeyLock()
    }

    override suspend fun getKeyLock(): KeyLock {
        val readCommand = ConfigurationCommand.readCommand(ConfigurationCode.GET_SET_KEY_LOCK)
        val byteArray = sendConfigurationCommand(readCommand)
        return KeyLock.decode(byteArray).also { keyLock ->
            deskStateUpdateActor?.send { state -> state.copy(dpiState = state.dpiState.copy(keyLock = keyLock)) }
        }
    }

    /**
     * Only returns the language. Unlike most getters here, it pushes nothing into the state.
     */
    override suspend fun getLanguage(): SystemLanguage {
        val readCommand = ConfigurationCommand.readCommand(ConfigurationCode.GET_SET_ACTIVE_LANGUAGE)
        val byteArray = sendConfigurationCommand(readCommand)
        val panelLanguage = PanelLanguage.decode(byteArray)
        return panelLanguage.language
    }

    override suspend fun setLanguage(systemLanguage: SystemLanguage) {
        sendConfigurationCommand(
            ConfigurationCommand.writeCommand(
                ConfigurationCode.GET_SET_ACTIVE_LANGUAGE,
                PanelLanguage(systemLanguage).encode()
            )
        )
    }

    override suspend fun setLimitUpper(position: LimitPosition) {
        // Writes memory slot 11, which getLimitUpper reads back, using the position's mask and
        // extensions.
        sendConfigurationCommand(
            ConfigurationCommand.writeCommand(
                ConfigurationCode.GET_SET_MEMORY_POSITION,
                MemoryPosition(
                    11,
                    1,
                    position.referenceMask,
                    position.extensions
                ).encode()
            )
        )
        getLimitUpper()
    }

    override suspend fun setLimitLower(position: LimitPosition) {
        // Same as setLimitUpper, but for slot 10, which getLimitLower reads.
        sendConfigurationCommand(
            ConfigurationCommand.writeCommand(
                ConfigurationCode.GET_SET_MEMORY_POSITION,
                MemoryPosition(
                    10,
                    1,
                    position.referenceMask,
                    position.extensions
                ).encode()
            )
        )
        getLimitLower()
    }

    override suspend fun getFlexibleSeatingTimer(): Int {
        return try {
            // Reads the capability from the cached state, not from the capabilities field. When it
            // is unsupported, 0 is returned with no request.
            if (deskState.value.dpiState.capabilities.flexibleSeatingSupported) {
                val readCommand = ConfigurationCommand.readCommand(ConfigurationCode.GET_FLEXIBLE_SEATING)
                val byteArray = sendConfigurationCommand(readCommand)
                val flexibleSeating = FlexibleSeating.decode(byteArray)
                flexibleSeating.timerInMinutes
            } else 0
        } catch (e: Exception) {
            // Any exception in the check or the read lands here, and the read is repeated without
            // the capability check. A second failure is passed on to the caller.
            val readCommand = ConfigurationCommand.readCommand(ConfigurationCode.GET_FLEXIBLE_SEATING)
            val byteArray = sendConfigurationCommand(readCommand)
            val flexibleSeating = FlexibleSeating.decode(byteArray)
            flexibleSeating.timerInMinutes
        }
    }

    override suspend fun clearLimitUpper() {
        // Writes slot 11 with an empty mask and no extensions, then reads it back, so the state
        // holds whatever the desk now reports for that slot.
        sendConfigurationCommand(
            ConfigurationCommand.writeCommand(
                ConfigurationCode.GET_SET_MEMORY_POSITION,
                MemoryPosition(
                    11,
                    1,
                    emptyMap(),
                    emptyMap()
                ).encode()
            )
        )
        getLimitUpper()
    }

    override suspend fun clearLimitLower() {
        // Same as clearLimitUpper, but for slot 10.
        sendConfigurationCommand(
            ConfigurationCommand.writeCommand(
                ConfigurationCode.GET_SET_MEMORY_POSITION,
                MemoryPosition(
                    10,
                    1,
                    emptyMap(),
                    emptyMap()
                ).encode()
            )
        )
        getLimitLower()
    }

    // The upper limit is stored in memory slot 11, the lower limit in slot 10
    private suspend fun getLimitUpper(): LimitPosition? {
        val readWithParamCommand = ConfigurationCommand.readWithParamCommand(
            ConfigurationCode.GET_SET_MEMORY_POSITION,
            byteArrayOf(11)
        )
        val byteArray = sendConfigurationCommand(readWithParamCommand)
        val memoryPositionNullable = MemoryPosition.decode(byteArray)
        // A null decode is still sent to the actor, which sets limits.upper to null and leaves
        // limits.lower unchanged.
        return memoryPositionNullable?.let {
            LimitPosition(
                memoryPositionNullable.referenceMask,
                memoryPositionNullable.extensions
            )
        }.also { limitPosition ->
            deskStateUpdateActor?.send { state ->
                state.copy(dpiState = state.dpiState.copy(limits = state.dpiState.limits.copy(upper = limitPosition)))
            }
        }
    }


    private suspend fun getLimitLower(): LimitPosition? {
        val readWithParamCommand = ConfigurationCommand.readWithParamCommand(
            ConfigurationCode.GET_SET_MEMORY_POSITION,
            byteArrayOf(10)
        )
        val byteArray = sendConfigurationCommand(readWithParamCommand)
        val memoryPositionNullable = MemoryPosition.decode(byteArray)
        // As in getLimitUpper, a null result clears limits.lower in the state.
        return memoryPositionNullable?.let {
            LimitPosition(
                memoryPositionNullable.referenceMask,
                memoryPositionNullable.extensions
            )
        }.also { limitPosition ->
            deskStateUpdateActor?.send { state ->
                state.copy(dpiState = state.dpiState.copy(limits = state.dpiState.limits.copy(lower = limitPosition)))
            }
        }
    }

    override suspend fun clearTimerEvent(index: Int) {
        // `1 until 5` accepts 1 to 4. For example, 0 or 5 throws before anything is written.
        if (index !in 1 until 5) throw IndexOutOfBoundsException("Timer Event index out of bounds (1..4)")
        val byteArray: ByteArray = when (index) {
            1 -> TimerEvent.clear(TimerEvent.Channel.CHANNEL_1)
            2 -> TimerEvent.clear(TimerEvent.Channel.CHANNEL_2)
            3 -> TimerEvent.clear(TimerEvent.Channel.CHANNEL_3)
            4 -> TimerEvent.clear(TimerEvent.Channel.CHANNEL_4)
            else -> ByteArray(1)
        }
        // Sent as a raw write straight to the timer characteristic, not through the configuration
        // client.
        write(RawCommand.Builder(BleCharacteristics.Timer.TIMER_EVENT).addBytes(byteArray).create())
    }

    override suspend fun getTimerEvent(): TimerEvent {
        // Writes a get request for channel 1 first, so the later read returns that channel's
        // event.
        write(
            RawCommand.Builder(BleCharacteristics.Timer.TIMER_EVENT)
                .addBytes(TimerEvent.get(TimerEvent.Channel.CHANNEL_1))
                .create()
        )
        RawCommand.Builder(BleCharacteristics.Timer.TIMER_EVENT)
            .addBytes(TimerEvent.get(TimerEvent.Channel.CHANNEL_1))
            .create()
        // Reads the same characteristic right after the write and decodes its bytes.
        val byteArray = read(BleCharacteristics.Timer.TIMER_EVENT)
        return TimerEvent.decode(byteArray)

    }

    override suspend fun setTimerEvent(timerEvent: TimerEvent) {
        // Only writes. Nothing is read back or pushed into the state.
        write(RawCommand.Builder(BleCharacteristics.Timer.TIMER_EVENT).addBytes(timerEvent.encode()).create())
    }

    override suspend fun getLanguageCount(): Int {
        val readWithParamCommand = ConfigurationCommand.readWithParamCommand(
            ConfigurationCode.GET_LANGUAGE_INFORMATION,
            byteArrayOf(0)
        )
        val byteArray = sendConfigurationCommand(readWithParamCommand)
        // Reads with parameter 0 and takes the count from the second byte of the reply, read as a
        // signed byte. A reply shorter than two bytes throws.
        return byteArray[1].toInt()
    }

    override suspend fun getLanguageInfo(index: Int): LanguageInformation {
        val readWithParamCommand = ConfigurationCommand.readWithParamCommand(
            ConfigurationCode.GET_LANGUAGE_INFORMATION,
            byteArrayOf(index.toByte())
        )
        val byteArray = sendConfigurationCommand(readWithParamCommand)
        return LanguageInformation.decode(byteArray)
    }

    override suspend fun setLogo() {
        TODO("Set Logo is not yet supported in sdk")
    }

    override suspend fun getLogoSettings(): LogoSettings {
        val readCommand = ConfigurationCommand.readCommand(ConfigurationCode.GET_SET_LOGO_SETTINGS)
        val byteArray = sendConfigurationCommand(readCommand)
        return LogoSettings.decode(byteArray)
    }

    override suspend fun getDeskStats(): DeskInfoCounters {
        val readCommand = ConfigurationCommand.readCommand(ConfigurationCode.GET_ACTIVATION_AND_SIT_STAND_COUNTER)
        val byteArray = sendConfigurationCommand(readCommand)
        return DeskInfoCounters.decode(byteArray)
    }

    override suspend fun getReminderTime(): Long {
        val readCommand = ConfigurationCommand.readCommand(ConfigurationCode.GET_SET_REMINDER_TIME)
        val byteArray = sendConfigurationCommand(readCommand)
        val reminderTime = ReminderTime.decode(byteArray)
        // The decoded Duration is turned into milliseconds before it is returned and stored in
        // dpiState.reminderTime.
        return reminderTime.time.toMillis().also { time ->
            deskStateUpdateActor?.send { state -> state.copy(dpiState = state.dpiState.copy(reminderTime = time)) }
        }
    }

    override suspend fun setReminderTime(time: Long) {
        sendConfigurationCommand(
            ConfigurationCommand.writeCommand(
                ConfigurationCode.GET_SET_REMINDER_TIME,
                ReminderTime(Duration.ofMillis(time)).encode()
            )
        )
        getReminderTime()
    }

    override suspend fun getSettings(): Settings {
        val readCommand = ConfigurationCommand.readCommand(ConfigurationCode.GET_SET_SETTINGS)
        val byteArray = sendConfigurationCommand(readCommand)
        return Settings.decode(byteArray).also { settings ->
            deskStateUpdateActor?.send { state -> state.copy(dpiState = state.dpiState.copy(settings = settings)) }
        }
    }

    override suspend fun setSettings(settings: Settings) {
        sendConfigurationCommand(
            ConfigurationCommand.writeCommand(
                ConfigurationCode.GET_SET_SETTINGS,
                settings.encode()
            )
        )
        getSettings()
    }

    override suspend fun setAutoDrive(enabled: Boolean) {
        // The other four fields come from the cached settings, so they are written back as last
        // seen in the state, not as freshly read.
        deskState.value.dpiState.settings.let {
            setSettings(
                Settings(
                    it.activeReminder,
                    it.units,
                    enabled,
                    it.wakeEnabled,
                    it.lightGuideEnabled
                )
            )
        }
    }

    override suspend fun setUnits(units: Units) {
        // As in setAutoDrive, only units changes, and the rest is copied from the cached settings.
        deskState.value.dpiState.settings.let {
            setSettings(
                Settings(
                    it.activeReminder,
                    units,
                    it.automaticDriveEnabled,
                    it.wakeEnabled,
                    it.lightGuideEnabled
                )
            )
        }
    }

    override suspend fun getMemoryPosition(index: Int): MemoryPosition? {
        if (index < 0) {
            return null
        }
        // For example, with a memory position count of 4, indices 0 to 3 are read, while 4 or -1
        // return null without a request.
        if (index >= capabilities.memoryPositionCount) {
            return null
        }

        val readWithParamCommand = ConfigurationCommand.readWithParamCommand(
            ConfigurationCode.GET_SET_MEMORY_POSITION,
            byteArrayOf(index.toByte())
        )
        val byteArray = sendConfigurationCommand(readWithParamCommand)
        // mapIndexed keeps the list size, so only the entry at `index` is replaced. If the cached
        // list is shorter than `index`, nothing changes.
        return MemoryPosition.decode(byteArray).also { memoryPosition ->
            deskStateUpdateActor?.send { state ->
                state.copy(
                    dpiState = state.dpiState.copy(
                        memoryPositions = state.dpiState.memoryPositions.mapIndexed { positionIndex, position ->
                            if (positionIndex == index) memoryPosition else position
                        }
                    )
                )
            }
        }
    }

    override suspend fun clearMemoryPosition(index: Int) {
        // Writes the slot with every reference marked false and no extensions, then reads it back.
        // There is no bounds check before the write, and an out-of-range index reads back as null
        // without a request.
        sendConfigurationCommand(
            ConfigurationCommand.writeCommand(
                ConfigurationCode.GET_SET_MEMORY_POSITION,
                MemoryPosition(
                    index,
                    1,
                    DeviceReference.values().associateWith { false },
                    emptyMap()
                ).encode()
            )
        )
        getMemoryPosition(index)
    }

    private suspend fun getMemoryPositions(): List<MemoryPosition?> {
        val result = mutableListOf<MemoryPosition?>()

        // Reads each slot one after another in index order, so position i of the list matches slot
        // i.
        repeat(capabilities.memoryPositionCount) { index ->
            result.add(getMemoryPosition(index))
        }
        return result.toList()
    }

    override suspend fun setMemoryPosition(memoryPosition: MemoryPosition) {
        val memoryPositionCount = capabilities.memoryPositionCount
        // An index outside the range throws IllegalArgumentException before anything is sent.
        require(
            memoryPosition.index in (0 until memoryPositionCount)
        )
        sendConfigurationCommand(
            ConfigurationCommand.writeCommand(
                ConfigurationCode.GET_SET_MEMORY_POSITION,
                memoryPosition.encode()
            )
        )
        getMemoryPosition(memoryPosition.index)
    }

    /**
     * Builds an 8-digit binary string from the first byte, one digit per reference. For example, 5
     * gives "101", which padding turns into "     101" and then "00000101". A negative byte such
     * as -1 gives 32 ones, and takeLast keeps the last 8. DeviceReference at position 0 maps to
     * the leftmost, highest bit. An empty read throws from first() and is not caught.
     */
    override suspend fun getReferenceMask(): Map<DeviceReference, Boolean> {
        // First byte as an 8-digit binary string, one digit per reference
        val maskString = String.format(
            "%8s",
            Integer.toBinaryString(read(BleCharacteristics.ReferenceOutput.DETECT_MASK).first().toInt())
        ).replace(' ', '0')
        val maskBits = maskString.takeLast(8)
        val referenceMaskMap = mutableMapOf<DeviceReference, Boolean>()
        // If there are more than eight references, indexing past the string throws. The error is
        // logged and the map filled so far is returned.
        try {
            DeviceReference.values().forEachIndexed { index, reference ->
                referenceMaskMap[reference] = maskBits[index].digitToInt() == 1
            }
        } catch (e: StringIndexOutOfBoundsException) {
            Timber.e("Insufficient data available on Detect Mask UUID")
        }
        return referenceMaskMap
    }

    override suspend fun resetConfiguration() {
        // The reply is ignored. The getState call that follows triggers every getter inside
        // getDpiState, and each one pushes its fresh value to the actor. The new reference state
        // and control error that getState reads are only returned, and here they are dropped.
        sendConfigurationCommand(
            ConfigurationCommand.writeCommand(
                ConfigurationCode.FACTORY_RESET,
                byteArrayOf(0, 0, 0, 2)
            )
        )
        getState()
    }

    private suspend fun getLimits(): DeskLimits {
        // Upper is read before lower, and each read pushes its own limit into the state.
        val upperLimit = getLimitUpper()
        val lowerLimit = getLimitLower()
        return DeskLimits(
            upperLimit,
            lowerLimit
        )
    }

    override suspend fun getDpiState(): DpiState {
        // The reads run one after another in this order, and each getter also pushes its value
        // into the state. Capabilities come from the cached field rather than a new request. The
        // reminder time is read last, inside the constructor call.
        val name = getName()
        val offset = getDeskOffset()
        val memoryPositions = getMemoryPositions()
        val limits = getLimits()
        val keyLock = getKeyLock()
        val settings = getSettings()
        val capabilities = getCapabilities()
        return DpiState(
            capabilities,
            name,
            offset,
            memoryPositions,
            limits,
            settings,
            keyLock,
            getReminderTime()
        )
    }

    /**
     * Not filtered for equality, so it emits whenever any part of DeskState changes, even if
     * dpiState is the same.
     */
    override fun observeDpiState(): Flow<DpiState> = deskState.map { state -> state.dpiState }

    override suspend fun getReferenceState(): ReferenceState {
        // Reads the characteristic directly and returns the value without touching the cached
        // state.
        val byteArray = read(BleCharacteristics.ReferenceOutput.ONE)
        return ReferenceState.decode(byteArray)
    }

    override suspend fun getControlError(): ControlError? {
        val byteArray = read(BleCharacteristics.Control.ERROR)
        return ControlError.decode(byteArray)
    }

    override suspend fun getState(): DeskState {
        // Reads the reference state first, then the dpi state, then the control error. Only the
        // dpi parts reach the state through their getters.
        return DeskState(getReferenceState(), getDpiState(), getControlError())
    }

    override fun observeState(): Flow<DeskState> {
        // The StateFlow itself, so a new collector gets the current value at once.
        return deskState
    }

    override fun observeTimerEvent(): Flow<TimerEventNotification> {
        return timerEvent
    }

}
