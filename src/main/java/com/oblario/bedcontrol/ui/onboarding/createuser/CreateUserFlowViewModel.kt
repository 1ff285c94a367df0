/*
 * Runs the create-user flow as a small state machine held in uiState. Submitted input is stored
 * and moves the state to Terms. Accepting the terms sends the stored values to the auth manager
 * and ends in Success or Error. Back presses and acknowledging an error return to Input, and
 * onSubmitInput must run before onAcceptTerms.
 */
package com.oblario.bedcontrol.ui.onboarding.createuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.api.ApiProvider
import com.oblario.bedcontrol.util.exhaustive
import kotlinx.coroutines.launch

class CreateUserFlowViewModel : ViewModel() {
    val uiState = MutableLiveData(UiState.Input)

    enum class UiState {
        Input,
        Terms,
        Loading,
        Success,
        Error,
    }

    private var createUserPayload: CreateUserPayload? = null

    fun onSubmitInput(name: String, email: String, password: String) {
        createUserPayload = CreateUserPayload(name, email, password)
        uiState.value = UiState.Terms
    }

    fun onAcceptTerms() {
        // Throws IllegalStateException if the terms are accepted before any input was submitted.
        val (name, email, password) = checkNotNull(createUserPayload) {
            "CreateUserPayload can't be null at this point"
        }
        viewModelScope.launch {
            uiState.value = UiState.Loading

            val result = kotlin.runCatching {
                ApiProvider.authManager.createUser(name, email, password)
            }
            // Any thrown exception maps to Error, and the value createUser returns is not used.
            uiState.value = if (result.isSuccess) UiState.Success else UiState.Error
        }
    }

    fun onAcknowledgeError() {
        uiState.value = UiState.Input
    }

    fun onBackPress() {
        when (uiState.value!!) {
            UiState.Input -> Unit
            UiState.Terms,
            UiState.Loading,
            UiState.Success,
            UiState.Error,
            -> uiState.value = UiState.Input
        }.exhaustive
    }
}
