// Stand-in for an adjustable bed's actuator box (no such device here): answers the SDK's bed GATT protocol, moves its sections over time and notifies their positions.
package sim

import android.os.SystemClock
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

/**
 * A simulated bed. Capability STANDARD serves no REFERENCE_OUTPUT service, TD3 reads MASK 0,
 * ADVANCED reads a MASK with one bit per motor output. Sections move while move commands keep
 * arriving (the app repeats them while a button is held), stop on STOP, when no move command came
 * for [HOLD_MS], or at their limits.
 */
class SimulatedBed @JvmOverloads constructor(
    name: String,
    macAddress: String,
    val capability: Capability = Capability.ADVANCED,
    motors: Int = 4,
    val hasMassage: Boolean = true
) : SimulatedDevice(name, macAddress) {

    enum class Capability { STANDARD, TD3, ADVANCED }

    /** Bed sections and their reference output numbers (FEET 5, HEAD 6, LEGS 7, BACK 8). */
    enum class Section(val output: Int) { BACK(8), LEGS(7), HEAD(6), FEET(5) }

    /** The sections that have a motor: BACK, LEGS, then HEAD and FEET. */
    val sections: List<Section> = Section.values().take(motors.coerceIn(1, 4))

    private val defaultName = name
    private val positions = IntArray(9)       // raw, in 1/100, by output number
    private val speeds = IntArray(9)          // raw speed, signed 12 bits
    private var targets: Map<Section, Int> = emptyMap()
    private val favorites = arrayOfNulls<IntArray>(6)
    private var lastMoveAt = 0L
    private var ticking = false
    private var errorCode = 0
    /** Configuration (DPG) values by frame type and code, as written. */
    private val configuration = HashMap<Int, ByteArray>()

    @Volatile var isLightOn = false; private set
    private val massageOn = BooleanArray(3)
    private val massageIntensity = IntArray(3)
    @Volatile var massageMode = 0; private set

    override val advertisedServices: List<UUID> = listOf(CONTROL)
    override val manufacturerData: Map<Int, ByteArray> = emptyMap()
    override val services: Map<UUID, List<UUID>> = linkedMapOf(
        GENERIC_ACCESS to listOf(DEVICE_NAME),
        CONTROL to listOf(COMMAND, ERROR),
        CONFIGURATION_SERVICE to listOf(CONFIGURATION)
    ).apply {
        if (capability != Capability.STANDARD) put(REFERENCE_OUTPUT, (1..8).map { output(it) } + MASK)
    }

    /** Position of a section, in the units the SDK reports (1/100 of the raw value). */
    @Synchronized
    fun position(section: Section): Float = positions[section.output] / 100f

    @Synchronized
    fun setPosition(section: Section, position: Float) {
        positions[section.output] = (position * 100).toInt().coerceIn(0, MAX_POSITION)
        notify(output(section.output), reference(section.output))
    }

    @Synchronized
    fun isMoving(section: Section) = speeds[section.output] != 0

    /** Motor 1 is the back massage, motor 2 the legs massage. */
    @Synchronized
    fun isMassageOn(motor: Int) = massageOn[motor]

    @Synchronized
    fun massageIntensity(motor: Int) = massageIntensity[motor]

    /** The positions stored in favourite slot 0..5, or null when none were stored. */
    @Synchronized
    fun favorite(slot: Int): Map<Section, Float>? = favorites[slot]?.let { stored -> sections.associateWith { stored[it.output] / 100f } }

    /** Sets the control error code the bed reports (0 = none), e.g. 0x29 for an overload. */
    @Synchronized
    fun setError(code: Int) {
        errorCode = code
        notify(ERROR, error())
    }

    @Synchronized
    override fun read(characteristic: UUID): ByteArray = when (characteristic) {
        DEVICE_NAME -> name.toByteArray()
        ERROR -> error()
        MASK -> byteArrayOf(if (capability == Capability.TD3) 0 else sections.fold(0) { mask, s -> mask or (1 shl (s.output - 1)) }.toByte())
        CONFIGURATION, COMMAND -> byteArrayOf()
        else -> (1..8).firstOrNull { output(it) == characteristic }?.let { reference(it) }
            ?: throw IllegalArgumentException("Not readable: $characteristic")
    }

    @Synchronized
    override fun write(characteristic: UUID, bytes: ByteArray) {
        when (characteristic) {
            DEVICE_NAME -> name = String(bytes)
            CONFIGURATION -> configure(bytes)
            COMMAND -> command(bytes[0].toInt() and 0xFF)
        }
    }

    private fun command(code: Int) {
        val move = MOVES[code]
        when {
            move != null -> drive(move.filterKeys { it in sections }.mapValues { (_, up) -> if (up) MAX_POSITION else 0 })
            code == STOP -> halt()
            code in GO_TO -> favorites[GO_TO.indexOf(code)]?.let { stored -> drive(sections.associateWith { stored[it.output] }) }
            code in STORE -> favorites[STORE.indexOf(code)] = positions.copyOf()
            code == 0x92 -> isLightOn = true
            code == 0x93 -> isLightOn = false
            code == 0x94 -> isLightOn = !isLightOn
            hasMassage -> massage(code)
        }
    }

    /**
     * A configuration (DPG) frame `[type 0x7F|0x81, code, 0x00 read | 0x80 write, data...]`: a write keeps its data, a
     * read gets it back. Each is answered by a notification `[status, length, data...]`.
     */
    private fun configure(bytes: ByteArray) {
        if (bytes.contentEquals(FACTORY_RESET)) factoryReset()
        if (bytes.size < 3) return
        val key = (bytes[0].toInt() and 0xFF shl 8) or (bytes[1].toInt() and 0xFF)
        val data = if (bytes[2] == WRITE) byteArrayOf().also { configuration[key] = bytes.copyOfRange(3, bytes.size) }
        else configuration[key] ?: byteArrayOf()
        notify(CONFIGURATION, byteArrayOf(ANSWERED, data.size.toByte()) + data)
    }

    private fun massage(code: Int) {
        when (code) {
            0x80 -> { massageOn[1] = false; massageOn[2] = false }
            0x89 -> massageOn[1] = true
            0x8A -> massageOn[1] = false
            0x8B -> massageOn[2] = true
            0x8C -> massageOn[2] = false
            0xA6 -> massageOn[1] = !massageOn[1]
            0xA7 -> massageOn[2] = !massageOn[2]
            0x91 -> massageOn.fill(!(massageOn[1] || massageOn[2]), 1, 3)
            0x8D -> intensity(1, +1)
            0x8E -> intensity(1, -1)
            0x8F -> intensity(2, +1)
            0x90 -> intensity(2, -1)
            0xA8 -> { intensity(1, +1); intensity(2, +1) }
            0xA9 -> { intensity(1, -1); intensity(2, -1) }
            0x81 -> if (massageOn[1] || massageOn[2]) massageMode = (massageMode + 1) % MASSAGE_MODES
        }
    }

    private fun intensity(motor: Int, step: Int) {
        if (massageOn[motor]) massageIntensity[motor] = (massageIntensity[motor] + step).coerceIn(0, MAX_INTENSITY)
    }

    private fun factoryReset() {
        halt()
        favorites.fill(null)
        configuration.clear()
        name = defaultName
        isLightOn = false
        massageOn.fill(false)
        massageIntensity.fill(0)
        massageMode = 0
    }

    /** Starts or keeps moving the given sections towards their targets. */
    private fun drive(newTargets: Map<Section, Int>) {
        if (newTargets.isEmpty()) return halt()
        if (newTargets != targets) halt()
        targets = newTargets
        lastMoveAt = SystemClock.uptimeMillis()
        if (!ticking) {
            ticking = true
            handler.postDelayed(::tick, TICK_MS)
        }
    }

    private fun halt() {
        targets = emptyMap()
        sections.filter { speeds[it.output] != 0 }.forEach {
            speeds[it.output] = 0
            notify(output(it.output), reference(it.output))
        }
    }

    @Synchronized
    private fun tick() {
        ticking = false
        if (SystemClock.uptimeMillis() - lastMoveAt > HOLD_MS) return halt()
        targets.forEach { (section, target) ->
            val out = section.output
            val step = (target - positions[out]).coerceIn(-STEP, STEP)
            val speed = if (step > 0) SPEED else if (step < 0) -SPEED else 0
            positions[out] += step
            // Like the real actuator, only a change is notified: a section already at its target stays silent.
            if (step == 0 && speed == speeds[out]) return@forEach
            speeds[out] = speed
            notify(output(out), reference(out))
        }
        targets = targets.filter { (section, target) -> positions[section.output] != target }
        if (targets.isEmpty()) return halt()
        ticking = true
        handler.postDelayed(::tick, TICK_MS)
    }

    /** Reference output value: LE int, bits 0-15 position in 1/100, 16-19 flags, 20-31 signed speed. */
    private fun reference(out: Int): ByteArray {
        val position = positions[out]
        val flags = (if (position >= MAX_POSITION) 0b010 else 0) or (if (position <= 0) 0b100 else 0)
        val raw = (position and 0xFFFF) or (flags shl 16) or (speeds[out] shl 20)
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(raw).array()
    }

    private fun error() = byteArrayOf(0x01, 0x00, errorCode.toByte())

    companion object {
        const val MAX_POSITION = 10000
        const val HOLD_MS = 600L
        const val TICK_MS = 100L
        private const val STEP = 50
        private const val SPEED = 200
        private const val MAX_INTENSITY = 10
        private const val MASSAGE_MODES = 4
        private const val STOP = 0xFF
        private const val WRITE = 0x80.toByte()
        private const val ANSWERED: Byte = 0x01

        val CONTROL: UUID = vendor(0x99FA, 0x0001)
        val COMMAND: UUID = vendor(0x99FA, 0x0002)
        val ERROR: UUID = vendor(0x99FA, 0x0003)
        val CONFIGURATION_SERVICE: UUID = vendor(0x99FA, 0x0010)
        val CONFIGURATION: UUID = vendor(0x99FA, 0x0011)
        val REFERENCE_OUTPUT: UUID = vendor(0x99FA, 0x0020)
        val MASK: UUID = vendor(0x99FA, 0x0029)
        fun output(number: Int): UUID = vendor(0x99FA, 0x0020 + number)

        private val FACTORY_RESET = byteArrayOf(0x7F, 0x3E, 0x80.toByte())
        private val GO_TO = listOf(0x0E, 0x0F, 0x0C, 0x44, 0x83, 0x84)
        private val STORE = listOf(0x38, 0x39, 0x3A, 0x45, 0x85, 0x86)

        /** Move codes: which sections go up (true) or down (false). */
        private val MOVES: Map<Int, Map<Section, Boolean>> = HashMap<Int, Map<Section, Boolean>>().apply {
            val all = Section.values()
            put(0x01, all.associateWith { true })
            put(0x00, all.associateWith { false })
            put(0x0B, mapOf(Section.BACK to true)); put(0x0A, mapOf(Section.BACK to false))
            put(0x09, mapOf(Section.LEGS to true)); put(0x08, mapOf(Section.LEGS to false))
            put(0x03, mapOf(Section.HEAD to true)); put(0x02, mapOf(Section.HEAD to false))
            put(0x05, mapOf(Section.FEET to true)); put(0x04, mapOf(Section.FEET to false))
            // Pairs: codes 0x20-0x37 name two sections, each "up" or "down"
            fun pair(code: Int, a: Section, aUp: Boolean, b: Section, bUp: Boolean) = put(code, mapOf(a to aUp, b to bUp))
            val (F, H, L, B) = listOf(Section.FEET, Section.HEAD, Section.LEGS, Section.BACK)
            pair(0x20, F, false, H, false); pair(0x21, F, false, L, false); pair(0x22, F, false, B, false)
            pair(0x23, F, false, H, true); pair(0x24, F, false, L, true); pair(0x25, F, false, B, true)
            pair(0x26, F, true, H, false); pair(0x27, F, true, L, false); pair(0x28, F, true, B, false)
            pair(0x29, F, true, H, true); pair(0x2A, F, true, L, true); pair(0x2B, F, true, B, true)
            pair(0x2C, H, false, L, false); pair(0x2D, H, false, B, false); pair(0x2E, H, false, L, true)
            pair(0x2F, H, false, B, true); pair(0x30, H, true, L, false); pair(0x31, H, true, B, false)
            pair(0x32, H, true, L, true); pair(0x33, H, true, B, true)
            pair(0x34, L, false, B, false); pair(0x35, L, false, B, true); pair(0x36, L, true, B, false)
            pair(0x37, L, true, B, true)
        }
    }
}
