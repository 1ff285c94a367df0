/*
 * Bonds a Bluetooth device lazily: each subscription checks the bond state, and if needed listens
 * for bond-state broadcasts while it starts bonding. The receiver is registered before bonding
 * starts and removed when the Completable ends or is disposed.
 */
package com.oblario.sdk.connect

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.oblario.sdk.util.isBonded
import com.oblario.sdk.util.parcelable
import io.reactivex.rxjava3.core.Completable

/**
 * Bonds devices before they are connected.
 */
class PairingManager(context: Context) {

    /**
     * The application context keeps the receiver registration independent of any activity; the
     * given context is the fallback when that is null.
     */
    private val context = context.applicationContext ?: context

    /**
     * Completes at once when the device is bonded already, else starts bonding and completes on
     * the bond-state broadcast that reports it bonded. Fails when bonding can't start or ends
     * unbonded.
     */
    fun pairDevice(device: BluetoothDevice): Completable = Completable.defer {
        // Inside defer, so the state is checked on each subscription, not when pairDevice is
        // called.
        if (device.isBonded) return@defer Completable.complete()
        Completable.create { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Broadcasts for other devices, or with no device extra, are ignored.
                    if (intent.parcelable<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)?.address != device.address) return
                    val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                    val previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)
                    when {
                        state == BluetoothDevice.BOND_BONDED -> emitter.onComplete()
                        // Only a drop from BONDING to NONE fails; other transitions keep waiting.
                        state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDING ->
                            emitter.tryOnError(IllegalStateException("Bonding with ${device.address} failed"))
                    }
                }
            }
            // Registered before createBond so that no state change is missed.
            ContextCompat.registerReceiver(
                context, receiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED), ContextCompat.RECEIVER_EXPORTED
            )
            // Runs on completion, error or disposal, removing the receiver each time.
            emitter.setCancellable { context.unregisterReceiver(receiver) }
            // createBond returns false both when it can't start and when the device is already
            // bonding or bonded; only the first case fails here.
            if (!device.createBond() && !device.isBonded && device.bondState != BluetoothDevice.BOND_BONDING) {
                emitter.tryOnError(IllegalStateException("Bonding with ${device.address} could not start"))
            } else if (device.isBonded) {
                emitter.onComplete()
            }
        }
    }
}
