/*
 * Implements desk control over a BLE connection. Movement goes out as LIN and reference-input
 * writes, and configuration reads and writes go through a DPG client. One DeskState is kept in a
 * StateFlow. Every change to it, whether from reference-output or error notifications or from a
 * DPG getter, is sent as a transform function to one actor, which applies the changes in arrival
 * order. Each DPG setter writes and then calls its getter, so the cached state holds what the desk
 * reports back rather than the requested value.
 */
package com.oblario.sdk.desk.ble

import com.oblario.sdk.command.BleCharacteristics
import com.oblario.sdk.command.BleCommand
import com.oblario.sdk.command.BleServices
import com.oblario.sdk.command.GenericAccessCommand
import com.oblario.sdk.command.LinCommand
import com.oblario.sdk.command.ReferenceInputCommand
import com.oblario.sdk.command.dpg.ConfigurationCode
import com.oblario.sdk.command.dpg.ConfigurationCommand
import com.oblario.sdk.connect.BleConnection
import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.desk.Desk
import com.oblario.sdk.desk.models.DeskState
import com.oblario.sdk.desk.models.dpg.DeskCapabilities
import com.oblario.sdk.desk.models.dpg.DeskOffset
import com.oblario.sdk.desk.models.dpg.DpgState
import com.oblario.sdk.desk.models.dpg.MemoryPosition
import com.oblario.sdk.desk.models.dpg.ReminderTime
import com.oblario.sdk.desk.models.dpg.Settings
import com.oblario.sdk.desk.models.dpg.SoftwareVersion
import com.oblario.sdk.desk.models.dpg.UserConfig
import com.oblario.sdk.desk.models.dpi.TimerEventNotification
import com.oblario.sdk.models.ReferenceState
import com.oblario.sdk.models.UserMode
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.exceptions.BleServiceNotFoundException
import java.io.EOFException
import java.time.Duration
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * Implementation of a [Desk] on top of an RxAndroidBle [RxBleConnection].
 *
 * Desk state updates are serialised through an actor running in the connection scope.
 *
 * @property dpgClient the client used for DPG configuration commands
 *
 * @param rxConnection wrapped underlying [RxBleConnection]
 */
class DeskBleConnection(
    rxConnection: RxBleConnection,
    private val connectionScope: CoroutineScope
)
    : BleConnection(rxConnection, connectionScope),
    Desk {

    /**
     * Set once at the end of init. Reading it before then throws
     * UninitializedPropertyAccessException, so init must finish before any movement or observe
     * call.
     */
    lateinit var deskState: StateFlow<DeskState>
        private set

    /**
     * Stays null until init ends, so every `?.send` made earlier is skipped rather than queued.
     * This includes sends from notifications and from the getters that getState runs during init.
     */
    internal var deskStateUpdateActor: SendChannel<((DeskState) -> DeskState)>? = null

    /**
     * Created and initialised in init before any DPG command, because getCapabilitiesInternal
     * already sends through it.
     */
    internal lateinit var dpgClient: DpgClient
        private set

    /**
     * Read once in init and never refreshed. getMemoryPosition, getMemoryPositions and the guest
     * setup bound their memory indexes by its memoryPositionCount.
     */
    private lateinit var capabilities: DeskCapabilities

    /**
     * Computed once in init from the discovered services and consulted by moveTo before each move.
     */
    private  var requiresReferenceInputWakeUp: Boolean = false

    internal suspend fun init(userInitialization: DeskUserInitialization? = null) {
        setUpReferenceNotifications()
        setUpErrorNotifications()
        // The order matters: capabilities needs the DPG client, and both user initialisation and
        // getState need capabilities.
        dpgClient = setUpDpgClient()
        capabilities = getCapabilitiesInternal()
        requiresReferenceInputWakeUp = getRequiresReferenceInputWakeUp()
        initializeUser(userInitialization)
        // The initial value comes from a full read. The getters inside getState cannot update the
        // cache yet because the actor is still null.
        val state = MutableStateFlow(getState())
        deskState = state
        // Applies queued state updates one after another
        deskStateUpdateActor = connectionScope.actor<(DeskState) -> DeskState> {
            for (update in channel) {
                state.value = update(state.value)
            }
        }
    }

    /**
     * Returns at once. The subscription runs in connectionScope, and decoded events are published
     * to _timerEvent.
     */
    internal fun subscribeToTimerEvents() {
        connectionScope.launch {
            setUpTimerEventNotifications()
        }
    }

    /**
     * replay = 1 gives late collectors the latest timer event. DROP_OLDEST keeps emit from
     * suspending the notification collector.
     */
    internal val _timerEvent = MutableSharedFlow<TimerEventNotification>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val timerEvent: SharedFlow<TimerEventNotification> = _timerEvent

    private suspend fun setUpTimerEventNotifications() {
        // Notifications are enabled first and then collected with launchIn, so collection stops
        // when connectionScope is cancelled.
        subscribeNotification(BleCharacteristics.Timer.TIMER_EVENT, false)
        notification(BleCharacteristics.Timer.TIMER_EVENT)
            .onEach { _timerEvent.emit(TimerEventNotification.decode(it)) }
            .launchIn(connectionScope)
    }

    private suspend fun setUpReferenceNotifications() {
        subscribeNotification(BleCharacteristics.ReferenceOutput.ONE, false)
        notification(BleCharacteristics.ReferenceOutput.ONE)
            .onEach { bytes ->
                val referenceState = ReferenceState.decode(bytes)
                // Sent as a copy transform so that a concurrent DPG update to other fields is not
                // overwritten. Before init ends, the update is dropped.
                deskStateUpdateActor?.send { state -> state.copy(referenceState = referenceState) }
            }
            .launchIn(connectionScope)
    }

    private suspend fun setUpErrorNotifications() {
        subscribeNotification(BleCharacteristics.Control.ERROR, false)
        notification(BleCharacteristics.Control.ERROR)
            .onEach { bytes ->
                val controlError = ControlError.decode(bytes)
                deskStateUpdateActor?.send { state -> state.copy(error = controlError) }
            }
            .launchIn(connectionScope)
    }


    /**
     * Uses the DPG read path. getCapabilities later returns this cached result without another
     * read.
     */
    private suspend fun getCapabilitiesInternal(): DeskCapabilities {
        val command = ConfigurationCommand.readCommand(ConfigurationCode.GET_CAPABILITIES)
        return sendDpgCommand(command).let { DeskCapabilities.decode(it) } // new capabilities
    }

    /**
     * Discovers services on each call and checks which characteristics the reference input service
     * exposes.
     */
    private suspend fun getRequiresReferenceInputWakeUp() : Boolean {
        val services = rxConnection.discoverServices().await()
        val referenceInputService = try {
            // A desk without the reference input service yields null here, which makes the result
            // false.
            services.getService(BleServices.REFERENCE_INPUT.uuid).await()
        } catch (e: BleServiceNotFoundException) {
            null
        }
        val characteristics = referenceInputService?.characteristics?.map { it.uuid }
        // Wake-up is only required when the reference input service exposes just the first input
        return characteristics?.size == 1 && characteristics?.contains(BleCharacteristics.ReferenceInput.ONE.uuid) == true
    }

    /**
     * Owner only sets the user mode and id. Guest also writes reminder settings and rewrites every
     * memory slot the desk reports, giving null to slots beyond favoritePositions, which clears
     * them. For example, with 4 slots and 2 favourites, slots 2 and 3 are cleared.
     */
    private suspend fun initializeUser(userInitialization: DeskUserInitialization?) {
        when (userInitialization) {
            is DeskUserInitialization.Owner -> {
                setUserConfig(UserConfig(UserMode.OWNER, userInitialization.id))
             }
            is DeskUserInitialization.Guest -> {
                setUserConfig(UserConfig(UserMode.GUEST, userInitialization.id))
                setReminderSettings(userInitialization.settings)
                for(memoryIndex in 0 until capabilities.memoryPositionCount){
                    setMemoryPosition(memoryIndex, userInitialization.favoritePositions.getOrNull(memoryIndex))
                }
            }

            null -> {
                /** No initialization **/
            }
        }
    }
    private suspend fun setUpDpgClient(): DpgClient {
        val dpgClient = DpgClient(rxConnection, connectionScope)
        dpgClient.init()
        return dpgClient
    }

    override suspend fun sendCommand(command: BleCommand): ByteArray = write(command)
    /**
     * Routes configuration commands to the DPG client, whereas sendCommand writes through the
     * BleConnection.
     */
    suspend fun sendDpgCommand(command: ConfigurationCommand) = dpgClient.sendCommand(command)

    override suspend fun moveUp() {
        sendCommand(LinCommand(LinCommand.LinCode.REF_1_UP))
    }

    override suspend fun moveDown() {
        sendCommand(LinCommand(LinCommand.LinCode.REF_1_DOWN))
    }
    /**
     * The idle check uses the cached reference speed kept current by notifications, not a fresh
     * read, and only an exact 0f counts as idle. The target extension always goes to reference
     * input one.
     */
    override suspend fun moveTo(extension: Float) {
        /** Wake up an idle desk before moving when the reference input requires it **/
        if (deskState.value.referenceState.speed == 0f && requiresReferenceInputWakeUp) {
            sendCommand(LinCommand(LinCommand.LinCode.WAKE_UP))
            sendCommand(LinCommand(LinCommand.LinCode.STOP_MOVEMENT))
        }

        sendCommand(ReferenceInputCommand.moveTo(ReferenceInputCommand.Input.One, extension))
    }

    /**
     * Uses the cached memory positions, so it relies on an earlier getMemoryPositions or getState.
     * An out-of-range index or an empty slot sends nothing.
     */
    override suspend fun moveToMemoryPosition(index: Int) {
        deskState.value.dpgState.memoryPositions.getOrNull(index)?.let { moveTo(it) }
    }

    /**
     * Stops both the LIN drive and reference input one, in that order.
     */
    override suspend fun stop() {
        sendCommand(LinCommand(LinCommand.LinCode.STOP_MOVEMENT))
        sendCommand(ReferenceInputCommand.stop(ReferenceInputCommand.Input.One))
    }

    @Throws(EOFException::class)
    override suspend fun getSoftwareVersion(): String {
        val command = ConfigurationCommand.readCommand(ConfigurationCode.GET_SOFTWARE_VERSION)
        return sendDpgCommand(command).let { SoftwareVersion.decode(it).softwareVersion.toString() }
    }

    override suspend fun getCapabilities(): DeskCapabilities {
        return capabilities
    }

    override suspend fun getName(): String {
        val command = ConfigurationCommand.readCommand(ConfigurationCode.GET_SET_BLE_NAME)
        val dpgName = sendDpgCommand(command).let { it.toString(Charsets.UTF_8) }
        // An empty DPG name falls back to the Generic Access device name characteristic. Whichever
        // name is chosen is also cached in dpgState.
        val name = dpgName.ifEmpty { read(BleCharacteristics.GenericAccess.DEVICE_NAME).toString(Charsets.UTF_8) }
        Timber.e(name)
        deskStateUpdateActor?.send { state -> state.copy(dpgState = state.dpgState.copy(name = name)) }
        return name
    }

    /**
     * Writes the name both to the DPG setting and to the Generic Access device name, then re-reads
     * it with getName to refresh the cache.
     */
    override suspend fun setName(name: String) {
        val encodedString = name.toByteArray(Charsets.UTF_8)
        val dpgCommand = ConfigurationCommand.writeCommand(ConfigurationCode.GET_SET_BLE_NAME, encodedString)
        sendDpgCommand(dpgCommand)
        sendCommand(GenericAccessCommand.writeDeviceName(name))
        getName()
    }

    override suspend fun getDeskOffset(): Float {
        val command = ConfigurationCommand.readCommand(ConfigurationCode.GET_SET_DESK_OFFSET)
        val deskOffset = sendDpgCommand(command).let { DeskOffset.decode(it).offsetInCm }
        deskStateUpdateActor?.send { state -> state.copy(dpgState = state.dpgState.copy(offset = deskOffset)) }
        return deskOffset
    }

    /**
     * After the write, getDeskOffset re-reads the value, so the cached offset is the one the desk
     * returns.
     */
    override suspend fun setDeskOffset(offset: Float) {
        val encodedOffset = DeskOffset(offset).encode()
        val dpgCommand = ConfigurationCommand.writeCommand(ConfigurationCode.GET_SET_DESK_OFFSET, encodedOffset)
        Timber.e("Sending: " + dpgCommand)
        sendDpgCommand(dpgCommand)
        getDeskOffset()
    }

    override suspend fun getUserConfig(): UserConfig {
        val command = ConfigurationCommand.readCommand(ConfigurationCode.GET_SET_USER_ID)
        return sendDpgCommand(command)
            .let { UserConfig.decode(it) }
            .also { userConfig ->
                deskStateUpdateActor?.send { state -> state.copy(dpgState = state.dpgState.copy(userConfig = userConfig)) }
            }
    }

    override suspend fun setUserConfig(userConfig: UserConfig) {
        val encodedUserConfig = userConfig.encode()
        val dpgCommand = ConfigurationCommand.writeCommand(ConfigurationCode.GET_SET_USER_ID, encodedUserConfig)
        sendDpgCommand(dpgCommand)
        getUserConfig()
    }


    /**
     * The desk value decodes to a Duration and is converted to milliseconds, the same unit
     * setReminderTime accepts. For example, a 30-minute reminder returns 1800000.
     */
    override suspend fun getReminderTime(): Long {
        val command = ConfigurationCommand.readCommand(ConfigurationCode.GET_SET_REMINDER_TIME)
        val time = sendDpgCommand(command)
            .let { ReminderTime.decode(it).time }
            .let { it.toMillis() }
        deskStateUpdateActor?.send { state -> state.copy(dpgState = state.dpgState.copy(reminderTime = time)) }
        return time
    }

    override suspend fun setReminderTime(time: Long) {
        // The milliseconds are wrapped in a Duration so that ReminderTime encodes them in the
        // desk's own format.
        val reminderTime = ReminderTime(Duration.ofMillis(time)).encode()
        val dpgCommand = ConfigurationCommand.writeCommand(ConfigurationCode.GET_SET_REMINDER_TIME, reminderTime)
        sendDpgCommand(dpgCommand)
        getReminderTime()
    }

    override suspend fun getReminderSettings(): Settings {
        val command = ConfigurationCommand.readCommand(ConfigurationCode.GET_SET_SETTINGS)
        val settings = sendDpgCommand(command).let { Settings.decode(it) }
        deskStateUpdateActor?.send { state -> state.copy(dpgState = state.dpgState.copy(settings = settings)) }
        return settings
    }

    override suspend fun setReminderSettings(settings: Settings) {
        val encoded = settings.encode()
        val dpgCommand = ConfigurationCommand.writeCommand(ConfigurationCode.GET_SET_SETTINGS, encoded)
        sendDpgCommand(dpgCommand)
        getReminderSettings()
    }

    /**
     * Indexes below 0, or at or above memoryPositionCount, return null without a BLE read. A slot
     * that MemoryPosition.decode reports as empty also yields null.
     */
    override suspend fun getMemoryPosition(index: Int): Float? {
        if (index < 0 ) { return null }
        if (index >= capabilities.memoryPositionCount) { return null }

        // Only four configuration codes exist, so indexes 0 to 3 map to slots 1 to 4.
        val configurationCode = when (index) {
            0 -> ConfigurationCode.GET_SET_MEMORY_POSITION_1
            1 -> ConfigurationCode.GET_SET_MEMORY_POSITION_2
            2 -> ConfigurationCode.GET_SET_MEMORY_POSITION_3
            3 -> ConfigurationCode.GET_SET_MEMORY_POSITION_4
            else -> error("Memory index must be in [0..3]")
        }

        val command = ConfigurationCommand.readCommand(configurationCode)
        val positionCm = sendDpgCommand(command)
            .let { MemoryPosition.decode(it)?.positionInCm }
        // mapIndexed only replaces an existing element. If the cached list is shorter than index +
        // 1, the value is returned but not stored.
        deskStateUpdateActor?.send { state ->
            state.copy(
                dpgState = state.dpgState.copy(
                    memoryPositions = state.dpgState.memoryPositions.mapIndexed { i, position ->
                        if (i == index) positionCm else position
                    }
                )
            )
        }
        return positionCm
    }

    /**
     * The reads run one after another, each refreshing its own cache slot. The list length equals
     * memoryPositionCount.
     */
    override suspend fun getMemoryPositions(): List<Float?> {
        return (0 until capabilities.memoryPositionCount).map { getMemoryPosition(it) }
    }

    /**
     * The index is checked only against the four slot codes. Any index outside 0 to 3 throws
     * IllegalStateException from error() before anything is written.
     */
    override suspend fun setMemoryPosition(index: Int, memoryPosition: Float?) {
        val configurationCode = when (index) {
            0 -> ConfigurationCode.GET_SET_MEMORY_POSITION_1
            1 -> ConfigurationCode.GET_SET_MEMORY_POSITION_2
            2 -> ConfigurationCode.GET_SET_MEMORY_POSITION_3
            3 -> ConfigurationCode.GET_SET_MEMORY_POSITION_4
            else -> error("Memory index must be in [0..3]")
        }

        // A null position writes the empty encoding, which clears the slot rather than storing a
        // height.
        val encoded = memoryPosition?.let { MemoryPosition(it).encode() } ?: MemoryPosition.encodeEmpty()
        val command = ConfigurationCommand.writeCommand(configurationCode, encoded)
        sendDpgCommand(command)
        getMemoryPosition(index)
    }


    /**
     * After the reset write, the getters run by getState push fresh values into the cached state.
     * The DeskState that getState returns is not used.
     */
    override suspend fun resetConfiguration() {
        val code = ConfigurationCode.FACTORY_RESET
        val factoryResetParameter = byteArrayOf(0x0, 0x0, 0x0, 0x2)
        val resetCommand = ConfigurationCommand.writeCommand(code, factoryResetParameter)
        sendDpgCommand(resetCommand)
        // Re-read the state after the reset
        getState()
    }

    /**
     * The reads run in argument order, one after another. Every getter except capabilities also
     * updates the cache; capabilities is the value cached during init.
     */
    override suspend fun getDpgState(): DpgState = DpgState(capabilities, getName(), getDeskOffset(), getUserConfig(), getMemoryPositions(), getReminderSettings(), getReminderTime())

    /**
     * Reads the characteristic directly instead of using the notification-fed cache.
     */
    override suspend fun getReferenceState(): ReferenceState = read(BleCharacteristics.ReferenceOutput.ONE).let {  ReferenceState.decode(it) }

    override suspend fun getControlError(): ControlError? = read(BleCharacteristics.Control.ERROR).let {  ControlError.decode(it) }

    /**
     * Combines direct reads of reference output and control error with the full DPG read. Only the
     * DPG part updates the cache as a side effect.
     */
    override suspend fun getState(): DeskState {
        return DeskState(getReferenceState(), getDpgState(), getControlError())
    }

    /**
     * Derived from deskState, so it emits on any state change, including reference and error
     * updates that leave dpgState unchanged.
     */
    override fun observeDpgState(): Flow<DpgState> = deskState.map { it.dpgState }

    override fun observeState(): Flow<DeskState> = deskState

}
