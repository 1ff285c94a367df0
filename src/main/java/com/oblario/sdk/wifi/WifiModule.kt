package com.oblario.sdk.wifi

import com.oblario.sdk.models.Device
import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.sdk.wifi.models.WifiModuleState

import kotlinx.coroutines.flow.Flow

/**
 * This device provides an interface for managing wifi settings and
 * configuration on a Wifi module.
 */
interface WifiModule : Device {
    /**
     * Observe the current [WifiModuleState] of the device.
     */
    fun observeState(): Flow<WifiModuleState>

    /**
     * @return The current [WifiModuleState] of the device. To observe updates
     * use [observeState].
     */
    suspend fun getState(): WifiModuleState

    /**
     * Initiate a scan for nearby access points.
     */
    suspend fun startAccessPointScan()

    /**
     * Stops current access point scan.
     */
    suspend fun stopAccessPointScan()

    /**
     * Connect to the access point with the given [accessPoint] and [passphrase].
     */
    suspend fun connectAccessPoint(accessPoint: AccessPoint, passphrase: String)

    /**
     * Remove current wifi configuration.
     */
    suspend fun disconnectAccessPoint()

    /**
     * Initiate the pairing process on the Wifi module by sending
     * the [key] to the module.
     */
    suspend fun requestPairingCode(key: String)

    /**
     * Cancel the current pairing process.
     */
    suspend fun cancelPairingCodeRequest()
}
