/*
 * Reports whether GPS or network location is on. It can also show an AlertDialog with translated
 * texts that offers to open the system location settings, from an Activity or a Fragment. Both
 * dialog overloads start the settings screen with the same request code, so the caller's
 * onActivityResult sees the return. Pressing No is passed to an optional listener.
 */
package com.oblario.bedcontrol.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog

import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation

class LocationUtils {
    companion object {

        val REQUEST_CODE = 9868

        fun isLocationEnabled(context: Context): Boolean {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // Stays false if checking a provider throws, so an error reads as location being off.
            var enabled = false

            try {
                val gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                // Either provider is enough: GPS off with network on still returns true.
                if (gps_enabled || network_enabled) {
                    enabled = true
                }
            } catch (ex: Exception) {
            }

            return enabled
        }

        fun showDialogForActivatingLocation(activity: Activity, listener: LocationHelperListener?) {
            AlertDialog.Builder(activity, R.style.BaseDialog)
                    .setTitle(Translation.search.locationTitle)
                    .setMessage(Translation.search.locationDescription)
                    .setPositiveButton(Translation.defaultSection.yes) { dialog, _ ->
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        activity.startActivityForResult(intent, REQUEST_CODE)
                        dialog.dismiss()
                    }
                    .setNegativeButton(Translation.defaultSection.no) { dialog, _ ->
                        if (listener != null) {
                            listener.onDecline()
                            dialog.dismiss()
                        }
                    }
                    .show()
        }

        fun showDialogForActivatingLocation(fragment: Fragment, listener: LocationHelperListener?) {
            // requireActivity throws if the fragment is not attached, so call this only while it
            // is attached.
            AlertDialog.Builder(fragment.requireActivity(), R.style.BaseDialog)
                    .setTitle(Translation.search.locationTitle)
                    .setMessage(Translation.search.locationDescription)
                    .setPositiveButton(Translation.defaultSection.yes) { dialog, _ ->
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        // Starting from the fragment sends the result to the fragment's own
                        // onActivityResult.
                        fragment.startActivityForResult(intent, REQUEST_CODE)
                        dialog.dismiss()
                    }
                    .setNegativeButton(Translation.defaultSection.no) { dialog, _ ->
                        if (listener != null) {
                            listener.onDecline()
                            dialog.dismiss()
                        }
                    }
                    .show()
        }
    }

    /**
     * Callback for the user pressing No in the location dialog.
     */
    interface LocationHelperListener {
        fun onDecline()
    }
}
