/*
 * Reports whether a Bluetooth device is bonded, judged only by its current bond state.
 */
package com.oblario.sdk.util

import android.bluetooth.BluetoothDevice

internal val BluetoothDevice.isBonded
    get() = bondState == BluetoothDevice.BOND_BONDED
