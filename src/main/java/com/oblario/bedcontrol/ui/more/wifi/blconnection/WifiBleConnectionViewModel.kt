/*
 * Shows progress while connecting to a Wi-Fi module over Bluetooth. Construction asks the SDK
 * connection manager to connect, then subscribes to that device's connection state and maps each
 * state to a UiState held in LiveData. Connected becomes Success, Connecting stays Connecting, and
 * a later Disconnected becomes Error; other states are ignored. Error only turns into Exit when
 * the UI calls acknowledgeError, and the subscription is disposed when the ViewModel is cleared.
 */
package com.oblario.bedcontrol.ui.more.wifi.blconnection

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.sdk.Oblario
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.sdk.wifi.WifiModuleConnectionAdapter
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import timber.log.Timber

class WifiBleConnectionViewModel(wifiModule: BluetoothDevice) : ViewModel() {
    // A disconnect seen as the first emitted state is ignored; later ones are errors.
    private var initialDc: Boolean = false

    /**
     * Held so onCleared can stop the subscription; it stays null until the coroutine in
     * observeWifiConnection has run.
     */
    private var connectionStateDisposable: Disposable? = null

    /**
     * Starts at Connecting, so the screen shows progress before any state arrives.
     */
    val uiState = MutableLiveData(UiState.Connecting)

    init {
        connectWifiModule(wifiModule)
        observeWifiConnection(wifiModule)
    }

    private fun connectWifiModule(wifiModule: BluetoothDevice) {
        Oblario.connectionManager.connect(
            wifiModule,
            WifiModuleConnectionAdapter(),
            GlobalScope,
            false
        )
    }

    private fun observeWifiConnection(wifiModule: BluetoothDevice) {
        viewModelScope.launch {
            connectionStateDisposable = Oblario.connectionManager.observeConnectionState(wifiModule).asObservable()
                .subscribe({
                    Timber.d("Initial value: $it")
                    when (it) {
                        is BleConnectionState.Connected -> {
                            setUIState(UiState.Success)
                        }
                        BleConnectionState.Connecting -> {
                            setUIState(UiState.Connecting)
                        }
                        is BleConnectionState.Disconnected -> {
                            if (initialDc) {
                                Timber.e(it.cause, "Error connecting to WifiModule ${it.cause}")
                                setUIState(UiState.Error)
                            } else {
                                Timber.e("got initial dc")
                                initialDc = true
                            }
                        }
                        else -> {}
                    }
                    // Set after every emission, so Connecting followed by Disconnected gives
                    // Error, while a Disconnected as the very first state is skipped.
                    initialDc = true
                }, {
                    Timber.e(it)
                })
        }
    }

    override fun onCleared() {
        connectionStateDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Launched in viewModelScope so the value is set on the main dispatcher, which setting
     * LiveData.value requires.
     */
    fun setUIState(state: UiState) {
        viewModelScope.launch {
            uiState.value = state
        }
    }

    fun acknowledgeError() {
        // Any state other than Error is left unchanged.
        if (uiState.value == UiState.Error) uiState.value = UiState.Exit
    }

    enum class UiState {
        Connecting,
        Success,
        Error,
        Exit,
    }
}
