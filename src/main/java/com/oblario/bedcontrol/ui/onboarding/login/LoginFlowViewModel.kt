/*
 * Drives the login screen through four states held in uiState. logIn sets Loading and then Success
 * or Error once the auth call ends, onAcknowledgeError goes back to Input, and onBackPress sends
 * any other state back to Input.
 */
package com.oblario.bedcontrol.ui.onboarding.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.api.ApiProvider
import com.oblario.bedcontrol.util.exhaustive
import kotlinx.coroutines.launch

class LoginFlowViewModel : ViewModel() {

    enum class UiState {
        Input,
        Loading,
        Success,
        Error
    }

    val uiState = MutableLiveData(UiState.Input)

    fun logIn(email: String, password: String) {
        viewModelScope.launch {
            uiState.value = UiState.Loading

            // The try expression yields the next state, so uiState is written once, after logIn
            // returns or throws; any Throwable becomes Error and the exception is dropped.
            uiState.value = try {

                ApiProvider.authManager.logIn(email, password)

                UiState.Success
            } catch (e: Throwable) {
                UiState.Error
            }
        }
    }

    fun onAcknowledgeError() {
        uiState.value = UiState.Input
    }

    fun onBackPress() {
        // The when is the receiver of exhaustive, so Kotlin requires a branch for every UiState;
        // the !! holds because uiState starts at Input and is only set to non-null values.
        return when (uiState.value!!) {
            UiState.Input -> {
                // already showing the input, nothing to reset
            }
            UiState.Loading -> uiState.value = UiState.Input
            UiState.Success -> uiState.value = UiState.Input
            UiState.Error -> uiState.value = UiState.Input
        }.exhaustive
    }
}
