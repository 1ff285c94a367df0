/*
 * Yields a Completable that completes once Bluetooth is usable, asking the user to enable it when
 * it is off. The dialog step completes at once if the adapter is enabled, or after the user allows
 * it, and fails on deny or cancel. create then waits on adapter state changes before completing.
 */
package com.oblario.bedcontrol.util

import android.bluetooth.BluetoothAdapter
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.polidea.rxandroidble2.RxBleAdapterStateObservable
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.Predicate
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

class RxBluetoothDialog private constructor(private val context: Context) : CompletableOnSubscribe {

    private val adapter = BluetoothAdapter.getDefaultAdapter()

    override fun subscribe(emitter: CompletableEmitter) {
        // Stays null when no dialog is shown, so the disposal below does nothing.
        var shownDialog: AlertDialog? = null
        when {
            adapter.isEnabled -> { emitter.onComplete() }
            else -> {
                // Allow completes right after requesting enable, before the adapter is actually
                // on, and create's state watch covers that gap. Deny and cancel use tryOnError, so
                // an emitter that is already disposed is not signalled.
                val dialog = createBluetoothRequestDialog(context,
                        onPositiveClick = {
                            adapter.enable()
                            emitter.onComplete()
                        },
                        onNegativeClick = {
                            emitter.tryOnError(IllegalStateException("User denied bluetooth enabling"))
                        })
                dialog.show()
                shownDialog = dialog
            }
        }
        // Disposing the subscription dismisses a dialog that is still on screen.
        emitter.setDisposable(Disposables.fromRunnable { shownDialog?.dismiss() })
    }
    companion object {
        /**
         * A back press or a touch outside counts as denial. [appName] in the translated message is
         * replaced by the app name.
         */
        private fun createBluetoothRequestDialog(context: Context,
                                                 onPositiveClick: () -> Unit,
                                                 onNegativeClick: () -> Unit): AlertDialog =
                AlertDialog.Builder(context, R.style.Oblario_Dialog)
                        .setIcon(R.drawable.ic_bluetooth_black_24dp)
                        .setMessage(Translation.defaultSection.enableBluetooth.replace("[appName]", context.getString(R.string.app_name)))
                        .setPositiveButton(Translation.defaultSection.allow) { _, _ -> onPositiveClick() }
                        .setNegativeButton(Translation.defaultSection.cancel) { _, _ -> onNegativeClick() }
                        .setOnCancelListener { onNegativeClick() }.create()

        fun create(context: Context): Completable {
            val eventuallyEnabled = Completable.create(RxBluetoothDialog(context))

            // The startWith value is read once, when create runs, not on subscription. If it is
            // true, the chain completes immediately.
            val fastChange = RxBleAdapterStateObservable(context)
                    .map(RxBleAdapterStateObservable.BleAdapterState::isUsable)
                    .startWith(BluetoothAdapter.getDefaultAdapter().state == BluetoothAdapter.STATE_ON)

            // andThen subscribes to the state stream only after the dialog step completes.
            // takeUntil stops at the first usable state, and timeout errors if five seconds pass
            // with no new state.
            return eventuallyEnabled
                    .andThen(fastChange.takeUntil(Predicate { it })
                            .timeout(5, TimeUnit.SECONDS)
                            .ignoreElements())
        }
    }
}
