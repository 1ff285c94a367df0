/*
 * Contract between the UI and the bed: commands go in through acceptIntent, while bed state, BLE
 * connection state and capabilities come out as RxJava Observables.
 */
package com.oblario.bedcontrol.ui

import com.oblario.sdk.bed.models.BedCapabilities
import com.oblario.sdk.bed.models.BedState
import com.oblario.sdk.connect.BleConnectionState
import io.reactivex.Observable

interface BedViewModel {
    fun acceptIntent(bedIntent: BedIntent)
    fun observeBedState(): Observable<BedState>
    fun observeConnectedState(): Observable<BleConnectionState>
    fun observeBedCapabilities(): Observable<BedCapabilities>

}
