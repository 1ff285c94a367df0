/*
 * Checks the capabilities cache that is kept per bed address in shared preferences. A bed with no
 * stored value, or with a value the cache cannot read, counts as STANDARD. A saved value is read
 * back by new cache instances and is emitted to a flow that observes that bed only.
 */
package com.oblario.bedcontrol.preferences

import android.bluetooth.BluetoothAdapter
import com.oblario.sdk.bed.models.BedCapabilities
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BedCapabilitiesCacheTest {

    private val context = RuntimeEnvironment.getApplication()
    private val bed = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
    private val otherBed = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB")

    @Test
    fun unknownBedsReadAsStandard() {
        assertEquals(BedCapabilities.STANDARD, BedCapabilitiesCache(context).getCapabilities(bed))
        // An unknown string stored under the bed's address still reads as STANDARD.
        context.getSharedPreferences("bed_capabilities_cache_file", 0).edit().putString(bed.address, "TURBO").commit()
        assertEquals(BedCapabilities.STANDARD, BedCapabilitiesCache(context).getCapabilities(bed))
    }

    @Test
    fun savedCapabilitiesArePerBedAndObserved() = runBlocking {
        val cache = BedCapabilitiesCache(context)
        val seen = mutableListOf<BedCapabilities>()
        // take(2) ends the collection after the first value and one change, so join below returns.
        val collecting = launch { cache.observeCapabilities(bed).take(2).toList(seen) }
        // the first value comes once the flow listens for changes
        while (seen.isEmpty()) yield()

        // Saved only after the first value has arrived, so the change is emitted as the second
        // value.
        cache.saveCapabilities(bed, BedCapabilities.ADVANCED)
        collecting.join()

        assertEquals(listOf(BedCapabilities.STANDARD, BedCapabilities.ADVANCED), seen)
        assertEquals(BedCapabilities.ADVANCED, BedCapabilitiesCache(context).getCapabilities(bed))
        // A save for one address does not affect another bed, whose first value is STANDARD.
        assertEquals(BedCapabilities.STANDARD, BedCapabilitiesCache(context).observeCapabilities(otherBed).first())
    }
}
