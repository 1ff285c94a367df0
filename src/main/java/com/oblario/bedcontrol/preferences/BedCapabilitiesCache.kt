/*
 * Keeps one BedCapabilities value per device in its own SharedPreferences file, keyed by the
 * Bluetooth address and stored as the enum name. getCapabilities returns STANDARD when nothing is
 * stored or the name is unknown. observeCapabilities emits the current value first. It then
 * re-emits on each change to that device's key until the collector cancels.
 */
package com.oblario.bedcontrol.preferences

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.oblario.sdk.bed.models.BedCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class BedCapabilitiesCache(appContext: Context) {

    private val prefs = appContext.getSharedPreferences(FILE_NAME_BED_CAPABILITIES_CACHE, Context.MODE_PRIVATE)

    fun getCapabilities(bedDevice: BluetoothDevice): BedCapabilities {
        val capabilities = prefs.getString(bedDevice.address, null) ?: return BedCapabilities.STANDARD
        return try {
            BedCapabilities.valueOf(capabilities)
        } catch (exception: IllegalArgumentException) {
            BedCapabilities.STANDARD
        }
    }

    fun observeCapabilities(bedDevice: BluetoothDevice): Flow<BedCapabilities> = callbackFlow {
        this.trySend(getCapabilities(bedDevice))
        // The same listener instance must be used for registering and unregistering.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, s ->
            if (bedDevice.address == s) {
                BedCapabilities.valueOf(checkNotNull(preferences.getString(bedDevice.address, null)))
                    .let { this.trySend(it) }
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.distinctUntilChanged()

    fun saveCapabilities(bedDevice: BluetoothDevice, capabilities: BedCapabilities) {
        // The edit helper applies asynchronously. The new value reaches observeCapabilities
        // through the change listener.
        prefs.edit {
            putString(bedDevice.address, capabilities.name)
        }
    }

    companion object {
        private const val FILE_NAME_BED_CAPABILITIES_CACHE = "bed_capabilities_cache_file"
    }
}
