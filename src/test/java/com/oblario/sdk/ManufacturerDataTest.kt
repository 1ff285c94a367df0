/*
 * Feeds hand-built manufacturer data through ManufacturerData.parse and DeviceInformation.create.
 * It checks the resulting device kind and pairing flag, or that the result is null. Each case is a
 * list of byte values given to info, so two cases differ only in those bytes.
 */
package com.oblario.sdk

import android.bluetooth.BluetoothAdapter
import android.util.SparseArray
import com.oblario.sdk.scan.models.DeviceInformation
import com.oblario.sdk.scan.models.ManufacturerData
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.scan.ScanRecord
import com.polidea.rxandroidble3.scan.ScanResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Scan advertisement parsing: product information, pairing flags and bad records. */
@RunWith(RobolectricTestRunner::class)
class ManufacturerDataTest {

    /**
     * Builds a scan result for a fixed address whose record holds the given values under
     * manufacturer id 0xA4; toByte cuts each Int to its low byte.
     */
    private fun info(vararg data: Int): DeviceInformation? {
        val device = RxBleClient.create(RuntimeEnvironment.getApplication()).getBleDevice("C4:64:E3:00:00:09")
        val record = ScanRecord(SparseArray<ByteArray>().apply { put(0xA4, ByteArray(data.size) { data[it].toByte() }) })
        return DeviceInformation.create(ManufacturerData.parse(ScanResult(device, record)))
    }

    @Test
    fun `product information gives the device kind and pairing mode`() {
        val wifi = info(0x05, 0x00, 0x90, 0x28, 0x01, 0x01) as DeviceInformation.WifiModule
        assertTrue(wifi.isInPairingMode)
        // The first three bytes match the pairing case above, but this device is not in pairing
        // mode.
        assertEquals(false, (info(0x05, 0x00, 0x90, 0x20, 0x01, 0x00) as DeviceInformation.WifiModule).isInPairingMode)
        assertTrue((info(0x05, 0x00, 0x90, 0x28, 0x02, 0x06) as DeviceInformation.Dpi).isInPairingMode)
        assertTrue(info(0x05, 0x00, 0x90, 0x20, 0x04, 0x01) is DeviceInformation.Recliner)
        // DESK parses but gets no model
        assertNull(info(0x05, 0x00, 0x90, 0x20, 0x02, 0x00))
    }

    @Test
    fun `old flags record keeps the pairing bit at bit 0`() {
        // The first six bytes are those of the non-pairing case above; the four appended bytes
        // turn pairing on.
        val wifi = info(0x05, 0x00, 0x90, 0x20, 0x01, 0x00, 0x03, 0x10, 0x90, 0x01) as DeviceInformation.WifiModule
        assertTrue(wifi.isInPairingMode)
    }

    @Test
    fun `unknown, truncated or 0xFFFF data gives no information`() {
        // The first record starts with 0xFF 0xFF, and the second has five bytes, one short of the
        // valid records; all three must give null rather than throw.
        assertNull(info(0xFF, 0xFF, 0x05, 0x00, 0x90, 0x28, 0x01, 0x00))
        assertNull(info(0x09, 0x00, 0x90, 0x28, 0x01))
        assertNull(info(0x05, 0x00, 0x90, 0x30, 0x01, 0x00))
    }
}
