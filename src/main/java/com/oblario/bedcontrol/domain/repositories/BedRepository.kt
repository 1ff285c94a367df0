/*
 * Holds the chosen Bed in memory and persists it as JSON in preferences. getBed falls back to
 * storage whenever the cache is empty, setBed updates both, and connect, disconnect and isDemoBed
 * act on what getBed returns.
 */
package com.oblario.bedcontrol.domain.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.oblario.bedcontrol.domain.managers.PrefManager
import com.oblario.bedcontrol.domain.models.Constants
import com.oblario.bedcontrol.presentation.ui.settings.bedname.BedTypeAdapter
import com.oblario.sdk.devices.Bed
import com.oblario.sdk.models.demo.DemoBed

class BedRepository(private val context: Context, private val prefManager: PrefManager) {
    private var _bed: Bed? = null
    /**
     * Converts Bed through BedTypeAdapter, and both saving and loading go through this same
     * instance.
     */
    var gson: Gson = GsonBuilder()
        .registerTypeAdapter(Bed::class.java, BedTypeAdapter<Bed>())
        .create()

    private fun saveBedToStorage(bed: Bed?) {
        prefManager.setString(Constants.SPK_BED, gson.toJson(bed))
    }

    private fun getBedFromStorage(): Bed? {
        val bedJson = prefManager.getString(Constants.SPK_BED, null)
        _bed = gson.fromJson(bedJson, Bed::class.java)
        return _bed
    }

    fun connect() {
        // Connects only when the cached bed does not report connected and a bed exists in the
        // cache or in storage.
        if (_bed?.isConnected != true && getBed() != null) {
            getBed()?.connect(context)
        }
    }

    fun disconnect() {
        getBed()?.disconnect()
    }

    fun setBed(bed: Bed?) {
        _bed = bed
        saveBedToStorage(bed)
    }

    fun getBed(): Bed? {
        return if (_bed == null) getBedFromStorage() else _bed
    }

    val isDemoBed: Boolean
        get() = getBed()?.device is DemoBed
}
