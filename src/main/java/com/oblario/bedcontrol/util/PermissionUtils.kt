/*
 * Checks and requests the Bluetooth and location permissions, picking the Bluetooth set by the
 * running API level.
 */
package com.oblario.bedcontrol.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The runtime permissions a Bluetooth LE scan and connection need.
 */
object PermissionUtils {
    /**
     * Passed with the request so the fragment's result callback can tell this request apart.
     */
    const val PERMISSION_REQUEST_CODE = 4711

    /**
     * API 31 and up use the scan and connect permissions; older releases use BLUETOOTH and
     * BLUETOOTH_ADMIN.
     */
    private val bluetoothPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        else arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)

    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    fun hasBluetoothPermissions(activity: Activity?) = hasAll(activity, bluetoothPermissions)

    fun hasLocationPermissions(activity: Activity?) = hasAll(activity, locationPermissions)

    fun requestPermissions(fragment: Fragment) {
        // One dialog asks for both sets together.
        fragment.requestPermissions(bluetoothPermissions + locationPermissions, PERMISSION_REQUEST_CODE)
    }

    /**
     * A null activity gives false; otherwise every permission must be granted.
     */
    private fun hasAll(activity: Activity?, permissions: Array<String>) = activity != null &&
            permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
}
