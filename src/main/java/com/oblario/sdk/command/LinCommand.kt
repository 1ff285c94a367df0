/*
 * Builds two-byte LIN control commands for the Control COMMAND characteristic: a LinCode byte
 * followed by a Side byte, fixed at construction. LinCode holds the byte value of each supported
 * operation, and Side selects which bed the code applies to. The companion turns per-section
 * movement maps for beds, recliners and recliner references into one code through a single shared
 * priority table, and turns zero-based favourite slots into recall or store codes. All companion
 * helpers use the default side.
 */
package com.oblario.sdk.command

import com.oblario.sdk.bed.models.BedSection
import com.oblario.sdk.bed.models.Direction
import com.oblario.sdk.recliner.models.DeviceReference
import com.oblario.sdk.recliner.models.ReclinerSection
import com.oblario.sdk.util.ByteUtils

/**
 * Commands written to [BleCharacteristics.Control.COMMAND] characteristic and it's purpose is to
 * control a Lin system.
 * The command contains 2 bytes. Side (right/left) that a command applies to and which command that
 * is to be performed.
 *
 * @property code which specifies the command to send.
 * @property side Specifies the side to set the code.
 */
class LinCommand @JvmOverloads constructor(val code: LinCode,
                 side: Side = Side.DEFAULT): BleCommand {

    /**
     * Every LinCommand targets this same characteristic; only the two payload bytes differ.
     */
    override val characteristic: BleCharacteristic = BleCharacteristics.Control.COMMAND
    /**
     * Computed once here, and side is a plain constructor parameter, so it survives only inside
     * this array. For example, LinCommand(LinCode.MEMORY_1, Side.BED_2) yields [0x0E, 0x02], while
     * the one-argument form (also exposed to Java through JvmOverloads) sends 0 as the second
     * byte.
     */
    override val bytes: ByteArray = byteArrayOf(code.getByte(), side.value)

    override fun toString(): String {
        // Renders the payload array through ByteUtils rather than the code's enum name.
        return ByteUtils.toString(bytes)
    }

    /**
     * Each value is the literal second byte of the payload.
     */
    enum class Side(val value: Byte) {
        DEFAULT(0),
        BED_1(1),
        BED_2(2),
        UNDEFINED(3),
    }

    /**
     * Represents all supported commands.
     *
     * @property byteCode byte value of the command.
     */
    enum class LinCode(private val byteCode: Byte){
        /**
         * Byte values do not follow declaration order, so the wire value must come from getByte
         * and never from ordinal; for example REF_4_DOWN is 6 while REF_5_DOWN is 4.
         */
        INITIALIZE_DOWN(0.toByte()),
        INITIALIZE_DOWN_WITHOUT_IMPULSE(0x4C.toByte()),
        INITIALIZE_UP(0x01.toByte()),

        REF_1_DOWN(0x46.toByte()),
        REF_1_UP(0x47.toByte()),

        REF_2_DOWN(0x48.toByte()),
        REF_2_UP(0x49.toByte()),

        REF_3_DOWN(0x4A.toByte()),
        REF_3_UP(0x4B.toByte()),

        REF_4_DOWN(6),
        REF_4_UP(7),

        REF_5_DOWN(4),
        REF_5_UP(5),

        REF_6_DOWN(2),
        REF_6_UP(3),

        REF_7_DOWN(8),
        REF_7_UP(9),

        REF_8_DOWN(10),
        REF_8_UP(11),

        STORE(0x0D.toByte()),
        MEMORY_1(0x0E.toByte()),
        MEMORY_2(0x0F.toByte()),
        MEMORY_3(0x0C.toByte()),
        MEMORY_4(0x44.toByte()),
        /**
         * Hex literals above 0x7F do not fit a signed Byte, so toByte wraps them: 0x83 becomes
         * -125, which is still sent as the bit pattern 0x83.
         */
        MEMORY_5(0x83.toByte()),
        MEMORY_6(0x84.toByte()),

        STORE_MEM_1(0x38.toByte()),
        STORE_MEM_2(0x39.toByte()),
        STORE_MEM_3(0x3a.toByte()),
        STORE_MEM_4(0x45.toByte()),
        STORE_MEM_5(0x85.toByte()),
        STORE_MEM_6(0x86.toByte()),

        CUSTOM_MEMORY_DRIVE(0x53.toByte()),

        EXTRA_DOWN_FOOT_REST_DOWN(16.toByte()),
        EXTRA_DOWN_HEAD_REST_DOWN(17.toByte()),
        EXTRA_DOWN_LEG_REST_DOWN(18.toByte()),
        EXTRA_DOWN_BACK_REST_DOWN(19.toByte()),
        EXTRA_DOWN_FOOT_REST_UP(20.toByte()),
        EXTRA_DOWN_HEAD_REST_UP(21.toByte()),
        EXTRA_DOWN_LEG_REST_UP(22.toByte()),
        EXTRA_DOWN_BACK_REST_UP(23.toByte()),
        EXTRA_UP_FOOT_REST_DOWN(24.toByte()),
        EXTRA_UP_HEAD_REST_DOWN(25.toByte()),
        EXTRA_UP_LEG_REST_DOWN(26.toByte()),
        EXTRA_UP_BACK_REST_DOWN(27.toByte()),
        EXTRA_UP_FOOT_REST_UP(28.toByte()),
        EXTRA_UP_HEAD_REST_UP(29.toByte()),
        EXTRA_UP_LEG_REST_UP(30.toByte()),
        EXTRA_UP_BACK_REST_UP(31.toByte()),
        FOOT_REST_DOWN_HEAD_REST_DOWN(32.toByte()),
        FOOT_REST_DOWN_LEG_REST_DOWN(33.toByte()),
        FOOT_REST_DOWN_BACK_REST_DOWN(34.toByte()),
        FOOT_REST_DOWN_HEAD_REST_UP(35.toByte()),
        FOOT_REST_DOWN_LEG_REST_UP(36.toByte()),
        FOOT_REST_DOWN_BACK_REST_UP(37.toByte()),
        FOOT_REST_UP_HEAD_REST_DOWN(38.toByte()),
        FOOT_REST_UP_LEG_REST_DOWN(39.toByte()),
        FOOT_REST_UP_BACK_REST_DOWN(40.toByte()),
        FOOT_REST_UP_HEAD_REST_UP(41.toByte()),
        FOOT_REST_UP_LEG_REST_UP(42.toByte()),
        FOOT_REST_UP_BACK_REST_UP(43.toByte()),
        HEAD_REST_DOWN_LEG_REST_DOWN(44.toByte()),
        HEAD_REST_DOWN_BACK_REST_DOWN(45.toByte()),
        HEAD_REST_DOWN_LEG_REST_UP(46.toByte()),
        HEAD_REST_DOWN_BACK_REST_UP(47.toByte()),
        HEAD_REST_UP_LEG_REST_DOWN(48.toByte()),
        HEAD_REST_UP_BACK_REST_DOWN(49.toByte()),
        HEAD_REST_UP_LEG_REST_UP(50.toByte()),
        HEAD_REST_UP_BACK_REST_UP(51.toByte()),
        LEG_REST_DOWN_BACK_REST_DOWN(52.toByte()),
        LEG_REST_DOWN_BACK_REST_UP(53.toByte()),
        LEG_REST_UP_BACK_REST_DOWN(54.toByte()),
        LEG_REST_UP_BACK_REST_UP(55.toByte()),
        BACK_REST_UP_BACK_REST_DOWN(59.toByte()),
        LEG_REST_UP_LEG_REST_DOWN(60.toByte()),
        HEAD_REST_UP_HEAD_REST_DOWN(61.toByte()),
        FOOT_REST_UP_FOOT_REST_DOWN(62.toByte()),
        EXTRA_UP_EXTRA_DOWN(63.toByte()),
        USER_FUNCTION_1(0x40.toByte()),
        USER_FUNCTION_2(0x41.toByte()),
        USER_FUNCTION_3(0x42.toByte()),
        USER_FUNCTION_4(0x43.toByte()),
        USER_FUNCTION_5(0x4f.toByte()),
        USER_FUNCTION_6(0x50.toByte()),
        USER_FUNCTION_7(0x51.toByte()),
        USER_FUNCTION_8(0x52.toByte()),
        TOGGLE_IMPULSE(0x4d.toByte()),
        RESET_TO_DEFAULTS(0x4e.toByte()),

        /**
         * Every MASSAGE and AUX code sits at 0x80 or above, so each is held as a negative Byte by
         * the same wrapping.
         */
        MASSAGE_OFF(0x80.toByte()),
        MASSAGE_TOGGLE(0x91.toByte()),
        MASSAGE_INTENS_BOTH_UP(0xA8.toByte()),
        MASSAGE_INTENS_BOTH_DOWN(0xA9.toByte()),
        MASSAGE_FREQ_UP(0x87.toByte()),
        MASSAGE_FREQ_DOWN(0x88.toByte()),
        MASSAGE_MOTOR_1_ON(0x89.toByte()),
        MASSAGE_MOTOR_1_OFF(0x8A.toByte()),
        MASSAGE_MOTOR_1_TOGGLE(0xA6.toByte()),
        MASSAGE_INTENS_1_UP(0x8D.toByte()),
        MASSAGE_INTENS_1_DOWN(0x8E.toByte()),
        MASSAGE_MOTOR_2_ON(0x8B.toByte()),
        MASSAGE_MOTOR_2_OFF(0x8C.toByte()),
        MASSAGE_MOTOR_2_TOGGLE(0xA7.toByte()),
        MASSAGE_INTENS_2_UP(0x8F.toByte()),
        MASSAGE_INTENS_2_DOWN(0x90.toByte()),

        NEXT_MASSAGE_MODE(0x81.toByte()),
        STORE_MASSAGE(0x82.toByte()),

        AUX_1_ON(0x92.toByte()),
        AUX_1_OFF(0x93.toByte()),
        AUX_1_TOGGLE(0x94.toByte()),
        AUX_1_DIM_UP(0x9e.toByte()),
        AUX_1_DIM_DOWN(0x9f.toByte()),

        AUX_2_ON(0x95.toByte()),
        AUX_2_OFF(0x96.toByte()),
        AUX_2_TOGGLE(0x97.toByte()),
        AUX_2_DIM_UP(0xa0.toByte()),
        AUX_2_DIM_DOWN(0xa1.toByte()),

        AUX_3_ON(0x98.toByte()),
        AUX_3_OFF(0x99.toByte()),
        AUX_3_TOGGLE(0x9a.toByte()),
        AUX_3_DIM_UP(0xa2.toByte()),
        AUX_3_DIM_DOWN(0xa3.toByte()),

        AUX_4_ON(0x9b.toByte()),
        AUX_4_OFF(0x9c.toByte()),
        AUX_4_TOGGLE(0x9d.toByte()),
        AUX_4_DIM_UP(0xa4.toByte()),
        AUX_4_DIM_DOWN(0xa5.toByte()),

        WAKE_UP(0xFE.toByte()),
        /**
         * 0xFF wraps to -1; getMoveCommand falls back to this code when no section moves.
         */
        STOP_MOVEMENT(0xFF.toByte());

        /**
         * Returns byteCode unchanged; the constructor places it first in the payload.
         */
        fun getByte() = byteCode
    }

    companion object {
        /**
         * Reads the four bed sections from the map; a section with no entry becomes null and
         * counts as not moving.
         */
        internal fun getMoveCommandBed(directions: Map<BedSection, Direction>): LinCommand {
            return getMoveCommand(directions[BedSection.HEAD], directions[BedSection.BACK],
                    directions[BedSection.LEGS], directions[BedSection.FEET])
        }

        /**
         * Same lookup as the bed variant, keyed by ReclinerSection.
         */
        internal fun getMoveCommandRecliner(directions: Map<ReclinerSection, Direction>): LinCommand {
            return getMoveCommand(directions[ReclinerSection.HEAD], directions[ReclinerSection.BACK],
                    directions[ReclinerSection.LEGS], directions[ReclinerSection.FEET])
        }

        /**
         * Feeds references in by position: SIX as head, EIGHT as back, SEVEN as legs and FIVE as
         * feet, so a lone EIGHT moving up gives REF_8_UP and a lone FIVE moving down gives
         * REF_5_DOWN.
         */
        internal fun getMoveCommandReclinerRef(directions: Map<DeviceReference, Direction>): LinCommand {
            return getMoveCommand(directions[DeviceReference.SIX], directions[DeviceReference.EIGHT],
                    directions[DeviceReference.SEVEN], directions[DeviceReference.FIVE])
        }

        // Maps the directions of the four sections to a single LIN code, stopping when none move
        private fun getMoveCommand(head: Direction?, back: Direction?, legs: Direction?, feet: Direction?): LinCommand {
            // Move commands never pass a side, so their second byte is always 0.
            return LinCommand(
                    when {
                        // Branches are tried top to bottom and the first match wins. Any value
                        // other than UP or DOWN, null included, passes no test. Only the all-four
                        // cases keep four sections; otherwise at most two move, ranked back+legs,
                        // back+feet, back+head, legs+feet, legs+head, head+feet, and further
                        // sections are dropped. Example: head UP, back UP, legs DOWN gives
                        // LEG_REST_DOWN_BACK_REST_UP, ignoring head.
                        head == Direction.UP && back == Direction.UP && legs == Direction.UP && feet == Direction.UP -> LinCode.INITIALIZE_UP
                        head == Direction.DOWN && back == Direction.DOWN && legs == Direction.DOWN && feet == Direction.DOWN -> LinCode.INITIALIZE_DOWN
                        back == Direction.UP && legs == Direction.UP -> LinCode.LEG_REST_UP_BACK_REST_UP
                        back == Direction.DOWN && legs == Direction.DOWN -> LinCode.LEG_REST_DOWN_BACK_REST_DOWN
                        back == Direction.UP && legs == Direction.DOWN -> LinCode.LEG_REST_DOWN_BACK_REST_UP
                        // Mixed directions pick the mixed code, e.g. back DOWN with legs UP gives
                        // LEG_REST_UP_BACK_REST_DOWN.
                        back == Direction.DOWN && legs == Direction.UP -> LinCode.LEG_REST_UP_BACK_REST_DOWN
                        back == Direction.UP && feet == Direction.UP -> LinCode.FOOT_REST_UP_BACK_REST_UP
                        back == Direction.DOWN && feet == Direction.UP -> LinCode.FOOT_REST_UP_BACK_REST_DOWN
                        back == Direction.UP && feet == Direction.DOWN -> LinCode.FOOT_REST_DOWN_BACK_REST_UP
                        back == Direction.DOWN && feet == Direction.DOWN -> LinCode.FOOT_REST_DOWN_BACK_REST_DOWN
                        back == Direction.UP && head == Direction.UP -> LinCode.HEAD_REST_UP_BACK_REST_UP
                        back == Direction.DOWN && head == Direction.UP -> LinCode.HEAD_REST_UP_BACK_REST_DOWN
                        back == Direction.UP && head == Direction.DOWN -> LinCode.HEAD_REST_DOWN_BACK_REST_UP
                        back == Direction.DOWN && head == Direction.DOWN -> LinCode.HEAD_REST_DOWN_BACK_REST_DOWN
                        legs == Direction.UP && feet == Direction.UP -> LinCode.FOOT_REST_UP_LEG_REST_UP
                        legs == Direction.DOWN && feet == Direction.UP -> LinCode.FOOT_REST_UP_LEG_REST_DOWN
                        legs == Direction.UP && feet == Direction.DOWN -> LinCode.FOOT_REST_DOWN_LEG_REST_UP
                        legs == Direction.DOWN && feet == Direction.DOWN -> LinCode.FOOT_REST_DOWN_LEG_REST_DOWN
                        legs == Direction.UP && head == Direction.UP -> LinCode.HEAD_REST_UP_LEG_REST_UP
                        legs == Direction.DOWN && head == Direction.UP -> LinCode.HEAD_REST_UP_LEG_REST_DOWN
                        legs == Direction.UP && head == Direction.DOWN -> LinCode.HEAD_REST_DOWN_LEG_REST_UP
                        legs == Direction.DOWN && head == Direction.DOWN -> LinCode.HEAD_REST_DOWN_LEG_REST_DOWN
                        // Head and feet can only match here when back and legs are both still,
                        // since a moving back or legs would have paired with a moving head or feet
                        // above.
                        head == Direction.UP && feet == Direction.UP -> LinCode.FOOT_REST_UP_HEAD_REST_UP
                        head == Direction.DOWN && feet == Direction.UP -> LinCode.FOOT_REST_UP_HEAD_REST_DOWN
                        head == Direction.UP && feet == Direction.DOWN -> LinCode.FOOT_REST_DOWN_HEAD_REST_UP
                        head == Direction.DOWN && feet == Direction.DOWN -> LinCode.FOOT_REST_DOWN_HEAD_REST_DOWN
                        // At most one section is moving from here on; back, legs, head and feet
                        // map to reference 8, 7, 6 and 5.
                        back == Direction.UP -> LinCode.REF_8_UP
                        back == Direction.DOWN -> LinCode.REF_8_DOWN
                        legs == Direction.UP -> LinCode.REF_7_UP
                        legs == Direction.DOWN -> LinCode.REF_7_DOWN
                        head == Direction.UP -> LinCode.REF_6_UP
                        head == Direction.DOWN -> LinCode.REF_6_DOWN
                        feet == Direction.UP -> LinCode.REF_5_UP
                        feet == Direction.DOWN -> LinCode.REF_5_DOWN
                        else -> LinCode.STOP_MOVEMENT
                    })
        }

        internal fun getMoveToFavoriteCommand(index: Int): LinCommand {
            // Rejects indexes outside 0..5 with IllegalArgumentException before the mapping runs.
            require(index in 0 until 6) { "index must be between 0 and 5 inclusive" }
            // Maps the zero-based slot to a memory code: index 2 gives MEMORY_3, sent as [0x0C,
            // 0x00].
            return when(index) {
                0 -> LinCommand(LinCode.MEMORY_1)
                1 -> LinCommand(LinCode.MEMORY_2)
                2 -> LinCommand(LinCode.MEMORY_3)
                3 -> LinCommand(LinCode.MEMORY_4)
                4 -> LinCommand(LinCode.MEMORY_5)
                5 -> LinCommand(LinCode.MEMORY_6)
                else -> {
                    throw IllegalArgumentException("index must be between 0 and 5 inclusive")
                }
            }
        }

        internal fun getStoreFavoriteCommand(index: Int): LinCommand {
            // Same 0..5 range check as recall; index 3 gives STORE_MEM_4, sent as [0x45, 0x00].
            require(index in 0 until 6) { "index must be between 0 and 5 inclusive" }
            return when(index) {
                0 -> LinCommand(LinCode.STORE_MEM_1)
                1 -> LinCommand(LinCode.STORE_MEM_2)
                2 -> LinCommand(LinCode.STORE_MEM_3)
                3 -> LinCommand(LinCode.STORE_MEM_4)
                4 -> LinCommand(LinCode.STORE_MEM_5)
                5 -> LinCommand(LinCode.STORE_MEM_6)
                else -> error("index must be between 0 and 5 inclusive")
            }
        }
    }
}
