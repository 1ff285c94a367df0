/*
 * Runs account deletion as a LiveData state sequence: deleteUser shows Loading, calls the service,
 * and ends on Success or Error. Only Error can be reset to Idle, through acknowledgeError.
 */
package com.oblario.bedcontrol.ui.more.user.deleteuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.api.ApiProvider
import kotlinx.coroutines.launch

class DeleteUserViewModel : ViewModel() {
    val uiState = MutableLiveData(UiState.Idle)

    fun deleteUser() {
        viewModelScope.launch {
            uiState.value = UiState.Loading

            // Any exception from the call becomes Error. Unlike the password change, there is no
            // minimum Loading time here.
            uiState.value = runCatching {
                ApiProvider.oblarioService.deleteUser()
            }
                .fold(
                    onSuccess = { UiState.Success },
                    onFailure = { UiState.Error }
                )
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
        Error
    }
}
