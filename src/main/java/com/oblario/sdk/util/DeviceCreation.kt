/*
 * Wraps an Android Bluetooth device in the BLE-backed implementation of each SDK device interface.
 * Callers then get a desk, DPI, bed, recliner or Wi-Fi module typed as its interface. Each call
 * constructs a new wrapper object.
 */
package com.oblario.sdk.util

import android.bluetooth.BluetoothDevice

import com.oblario.sdk.bed.Bed
import com.oblario.sdk.bed.ble.BleBed
import com.oblario.sdk.desk.Desk
import com.oblario.sdk.desk.Dpi
import com.oblario.sdk.desk.ble.BleDesk
import com.oblario.sdk.desk.ble.BleDpi
import com.oblario.sdk.recliner.Recliner
import com.oblario.sdk.recliner.ble.BleRecliner
import com.oblario.sdk.wifi.BleWifiModule
import com.oblario.sdk.wifi.WifiModule

fun BluetoothDevice.toDesk(): Desk = BleDesk(this)

fun BluetoothDevice.toDpi(): Dpi = BleDpi(this)

fun BluetoothDevice.toBed(): Bed = BleBed(this)

fun BluetoothDevice.toRecliner(): Recliner = BleRecliner(this)

fun BluetoothDevice.toWifiModule(): WifiModule = BleWifiModule(this)
