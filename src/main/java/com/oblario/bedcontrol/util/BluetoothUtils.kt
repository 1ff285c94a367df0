/*
 * Checks whether the default Bluetooth adapter is on and asks the system to turn it on from an
 * Activity or a Fragment. Both requests share one request code, so the caller's onActivityResult
 * can recognise the answer.
 */
package com.oblario.bedcontrol.util

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.fragment.app.Fragment

class BluetoothUtils {
    companion object {

        val REQUEST_CODE = 3042

        fun isBluetoothEnabled(): Boolean {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            // A device with no Bluetooth adapter counts as disabled.
            return adapter?.isEnabled ?: false
        }

        fun requestEnableBluetoothAdapter(activity: Activity) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            activity.startActivityForResult(enableBtIntent, REQUEST_CODE)
        }

        fun requestEnableBluetoothAdapter(fragment: Fragment) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            fragment.startActivityForResult(enableBtIntent, REQUEST_CODE)
        }
    }
}
