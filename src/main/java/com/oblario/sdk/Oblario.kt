/*
 * Holds the SDK's process-wide entry points. init routes RxAndroidBle logging and otherwise
 * unhandled RxJava errors to Timber, then builds one RxBleClient that the connection manager and
 * the scan manager share. init must run before connectionManager or scanManager is read, and a
 * second call replaces both with new instances.
 */
package com.oblario.sdk

import android.bluetooth.BluetoothManager
import android.content.Context
import com.oblario.sdk.connect.BleConnectionManager
import com.oblario.sdk.connect.PairingManager
import com.oblario.sdk.connect.RxConnectionManager
import com.oblario.sdk.scan.DefaultScanManager
import com.oblario.sdk.scan.ScanManager
import com.polidea.rxandroidble3.LogOptions
import com.polidea.rxandroidble3.RxBleClient
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlin.jvm.JvmStatic
import timber.log.Timber

object Oblario {

    private lateinit var bluetoothManager: BluetoothManager
    /**
     * Reading this or scanManager before init throws UninitializedPropertyAccessException.
     */
    lateinit var connectionManager: BleConnectionManager
    lateinit var scanManager: ScanManager

    @JvmStatic
    fun getOblario(): Oblario = this

    @JvmStatic
    fun init(context: Context) {
        RxBleClient.updateLogOptions(
            LogOptions.Builder().setLogger { level, tag, message ->
                Timber.tag(tag).log(level, message)
            }.build()
        )

        // Without a handler, RxJava rethrows errors it cannot deliver; here they are only logged.
        RxJavaPlugins.setErrorHandler { error ->
            Timber.e("RxJava unhandled error - ${error.message}")
        }

        val client = RxBleClient.create(context)
        bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

        val pairingManager = PairingManager(context)

        connectionManager = RxConnectionManager(client, pairingManager)
        scanManager = DefaultScanManager(client)
    }
}
