/*
 * Drives a password-change screen through one LiveData state: changePassword shows Loading, calls
 * the service, then settles on Success or Error no sooner than one second after starting. The
 * screen then calls acknowledgeSuccess to move to Exit, or acknowledgeError to go back to Idle.
 * Each acknowledgement does nothing unless the current state matches it.
 */
package com.oblario.bedcontrol.ui.more.user.changepassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.api.ApiProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class ChangeUserPasswordViewModel : ViewModel() {

    val uiState = MutableLiveData(UiState.Idle)

    fun changePassword(newPassword: String) {
        uiState.value = UiState.Loading

        viewModelScope.launch {
            // Keeps the loading state visible for at least one second
            val minimumDelay = launch { delay(1000) }

            try {
                ApiProvider.oblarioService.updateUser(password = newPassword)
                // Waits out the rest of the one-second timer: a reply after 200 ms keeps Loading
                // shown until 1000 ms, while a reply after 1500 ms changes the state at once.
                minimumDelay.join()
                uiState.value = UiState.Success
            } catch (e: Exception) {
                Timber.e(e, "Error changing user name")
                minimumDelay.join()
                uiState.value = UiState.Error
            }
        }
    }

    fun acknowledgeSuccess() {
        if (uiState.value == UiState.Success) {
            uiState.value = UiState.Exit
        }
    }

    fun acknowledgeError() {
        if (uiState.value == UiState.Error) {
            uiState.value = UiState.Idle
        }
    }

    enum class UiState {
        Idle,
        Loading,
        Success,
        Error,
        Exit
    }
}
