/*
 * Sends a new user name to the server and reports progress through uiState, which starts Idle.
 * changeName moves it to Loading, then either to Success and half a second later Done, or to
 * Error, which acknowledgeError returns to Idle.
 */
package com.oblario.bedcontrol.ui.more.user.changename

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.api.ApiProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class ChangeUserNameViewModel(val initialName: String) : ViewModel() {
    val uiState: MutableLiveData<UiState> = MutableLiveData(UiState.Idle)

    enum class UiState {
        Idle,
        Loading,
        Success,
        Error,
        Done,
        ;
    }

    fun changeName(newName: String) {
        uiState.value = UiState.Loading
        viewModelScope.launch {
            // This timer runs alongside the request and is joined on both paths, so Loading lasts
            // at least one second: a 300 ms request still shows Loading for 1000 ms, a 1500 ms one
            // for 1500 ms.
            val job =
                launch {
                    // Ensure we are showing a loading state for at least 1 second
                    delay(1000L)
                }
            try {
                ApiProvider.oblarioService.updateUser(newName)
                job.join()
                uiState.value = UiState.Success
                delay(500L) // Keep the success state shown briefly before finishing
                uiState.value = UiState.Done
            } catch (ex: Exception) {
                Timber.e(ex, "Error changing user name")
                job.join()
                uiState.value = UiState.Error
            }
        }
    }

    fun acknowledgeError() {
        if (uiState.value == UiState.Error) {
            uiState.value = UiState.Idle
        }
    }
}
