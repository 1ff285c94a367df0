/*
 * Checks the SDK's encoding and decoding of LIN move, favourite, light and massage commands,
 * reference states, control errors and access point records. It runs without Robolectric or
 * simulated devices. Inputs are built with bytes and compared with exact byte values or decoded
 * objects.
 */
package com.oblario.sdk

import com.oblario.sdk.bed.models.BedSection.BACK
import com.oblario.sdk.bed.models.BedSection.FEET
import com.oblario.sdk.bed.models.BedSection.HEAD
import com.oblario.sdk.bed.models.BedSection.LEGS
import com.oblario.sdk.bed.models.Direction.DOWN
import com.oblario.sdk.bed.models.Direction.UP
import com.oblario.sdk.command.BleCharacteristics
import com.oblario.sdk.command.LinCommand
import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.models.ReferenceState
import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.sdk.wifi.models.AccessPointFrequency
import com.oblario.sdk.wifi.models.SecurityType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The byte rules of the SDK's bed and Wi-Fi protocol. */
class SdkRulesTest {

    /**
     * toByte keeps the low 8 bits, so values such as 0xA8 and -60 both fit in a byte.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test
    fun `move commands pick one LIN code for the moving sections`() {
        // Returns the command's bytes as a list, so assertEquals compares contents rather than
        // array identity.
        fun code(vararg moves: Pair<com.oblario.sdk.bed.models.BedSection, com.oblario.sdk.bed.models.Direction>) =
            LinCommand.getMoveCommandBed(mapOf(*moves)).bytes.toList()

        // Every case has 0 as its second byte; the first byte is the one code chosen for the whole
        // map.
        assertEquals(bytes(0x01, 0).toList(), code(HEAD to UP, BACK to UP, LEGS to UP, FEET to UP))
        assertEquals(bytes(0x00, 0).toList(), code(HEAD to DOWN, BACK to DOWN, LEGS to DOWN, FEET to DOWN))
        assertEquals(bytes(0x0B, 0).toList(), code(BACK to UP))
        assertEquals(bytes(0x08, 0).toList(), code(LEGS to DOWN))
        assertEquals(bytes(0x03, 0).toList(), code(HEAD to UP))
        assertEquals(bytes(0x04, 0).toList(), code(FEET to DOWN))
        assertEquals(bytes(0x35, 0).toList(), code(BACK to UP, LEGS to DOWN))
        assertEquals(bytes(0x29, 0).toList(), code(FEET to UP, HEAD to UP))
        // three sections: the back/legs pair wins and head is dropped
        assertEquals(bytes(0x35, 0).toList(), code(HEAD to UP, BACK to UP, LEGS to DOWN))
        // An empty map gives 0xFF, and the command still targets the control COMMAND
        // characteristic.
        assertEquals(bytes(0xFF, 0).toList(), code())
        assertEquals(BleCharacteristics.Control.COMMAND, LinCommand.getMoveCommandBed(emptyMap()).characteristic)
    }

    @Test
    fun `favourite slots 0 to 5 map to their go-to and store codes`() {
        // Masking with 0xFF reads each code as unsigned, so 0x83 compares as 131 rather than -125.
        assertEquals(listOf(0x0E, 0x0F, 0x0C, 0x44, 0x83, 0x84), (0..5).map { LinCommand.getMoveToFavoriteCommand(it).bytes[0].toInt() and 0xFF })
        assertEquals(listOf(0x38, 0x39, 0x3A, 0x45, 0x85, 0x86), (0..5).map { LinCommand.getStoreFavoriteCommand(it).bytes[0].toInt() and 0xFF })
        // Slots 6 and -1 fall outside 0..5 and throw IllegalArgumentException.
        assertTrue(runCatching { LinCommand.getMoveToFavoriteCommand(6) }.exceptionOrNull() is IllegalArgumentException)
        assertTrue(runCatching { LinCommand.getStoreFavoriteCommand(-1) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun `light and massage codes go to the command characteristic with side byte`() {
        assertArrayEquals(bytes(0x94, 0), LinCommand(LinCommand.LinCode.AUX_1_TOGGLE).bytes)
        // Side BED_1 writes 1 as the second byte; without a side it is 0.
        assertArrayEquals(bytes(0x89, 1), LinCommand(LinCommand.LinCode.MASSAGE_MOTOR_1_ON, LinCommand.Side.BED_1).bytes)
        assertArrayEquals(bytes(0xA8, 0), LinCommand(LinCommand.LinCode.MASSAGE_INTENS_BOTH_UP).bytes)
    }

    @Test
    fun `reference state decodes position, flags and signed speed`() {
        // position 1234, flags 0b0110, speed -2 (12-bit two's complement)
        val raw = 1234 or (0b0110 shl 16) or (-2 shl 20)
        // The word goes low byte first: 1234 is 0x4D2 and -2 shl 20 is 0xFFE00000, so the bytes
        // are D2 04 E6 FF, with the flags 0x6 sharing the third byte with the speed.
        val state = ReferenceState.decode(bytes(raw and 0xFF, (raw shr 8) and 0xFF, (raw shr 16) and 0xFF, (raw shr 24) and 0xFF))
        // The position counts hundredths, so 1234 decodes to 12.34.
        assertEquals(12.34f, state.extension, 0.001f)
        assertTrue(state.isEopUp && state.isEopDown)
        assertFalse(state.isSls || state.isPositionLost)
        assertEquals(DOWN, state.movingDirection)
        // With only bit 28 set, the speed field is 0x100, a positive value, so the direction is
        // UP.
        assertEquals(UP, ReferenceState.decode(bytes(0, 0, 0, 0x10)).movingDirection)
        // Fewer than four bytes decode to a default ReferenceState instead of throwing.
        assertEquals(ReferenceState(), ReferenceState.decode(bytes(1, 2, 3)))
    }

    @Test
    fun `control error decodes type 1 codes and rejects the rest`() {
        val error = ControlError.decode(bytes(0x01, 0x00, 0x29, 0x07))!!
        assertEquals(ControlError.ErrorCodes.CHANNEL_ONE_OVERLOAD_UP, error.code)
        // data keeps the bytes after the first two.
        assertArrayEquals(bytes(0x29, 0x07), error.data)
        // A code byte of 0 and a record of only two bytes both give null.
        assertNull(ControlError.decode(bytes(0x01, 0x00, 0x00)))
        assertNull(ControlError.decode(bytes(0x01, 0x00)))
        // A leading 0x02, or the code 0x13 after a leading 0x01, throws IllegalStateException
        // instead of returning null.
        assertTrue(runCatching { ControlError.decode(bytes(0x02, 0x00, 0x29)) }.exceptionOrNull() is IllegalStateException)
        assertTrue(runCatching { ControlError.decode(bytes(0x01, 0x00, 0x13)) }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    @OptIn(ExperimentalStdlibApi::class)
    fun `access point records parse until fewer than six bytes remain`() {
        // Each record's first byte counts its six fixed bytes plus the ssid: 10 for Home and 6 for
        // an empty ssid; the trailing two bytes are too short for a record and are dropped.
        val record = bytes(10, 1, 6, 1, 4, -60) + "Home".toByteArray() + bytes(6, 0, 11, 0, 1, -80) + bytes(1, 2)
        val aps = AccessPoint.parse(record)
        assertEquals(listOf(
            AccessPoint(1, 6, AccessPointFrequency.GHZ_5, SecurityType.WPA2_PSK, -60, "Home"),
            AccessPoint(0, 11, AccessPointFrequency.GHZ_2_4, SecurityType.OPEN, -80, "")
        ), aps)
        // This six-byte record makes parse throw NoSuchElementException instead of returning a
        // list.
        assertTrue(runCatching { AccessPoint.parse(bytes(6, 0, 1, 0, 9, 0)) }.exceptionOrNull() is NoSuchElementException)
    }
}
