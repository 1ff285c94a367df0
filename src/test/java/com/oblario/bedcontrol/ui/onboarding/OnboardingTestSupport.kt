package com.oblario.bedcontrol.ui.onboarding

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.ui.MainScreenTestBed
import com.oblario.sdk.Oblario
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/**
 * A phone with Bluetooth on, location on and the Bluetooth permissions granted, showing [fragment]
 * in a plain activity.
 */
fun <F : Fragment> showOnPhone(fragment: F): F {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
    )
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    Oblario.init(app)
    val activity = MainScreenTestBed.launch(AppCompatActivity::class.java)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

fun remoteDevice(mac: String): BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)

/**
 * Runs the main looper (its clock moving on) while the scan and connect threads work, until
 * [done] holds or 20 s of real time pass.
 */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}

/** The view under [root] that shows [text], if any. */
fun findText(root: View, text: String): View? = when {
    root is TextView && root.text?.toString() == text && root.isShown -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

/** Taps the view showing [text] under [root] (its clickable parent where the text itself is not). */
fun click(root: View, text: String) {
    var view: View = findText(root, text) ?: error("Nothing shows \"$text\"")
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    // lets transitions and posted work finish
    shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
}

fun latestAlertDialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

fun AlertDialog.message(): String = findViewById<TextView>(android.R.id.message)?.text.toString()
