/*
 * Runs the forgot-password request: forgotPassword sets Loading, then Success holding the reset
 * Uri from the auth manager, or Error on any Throwable, and clearState returns to Input.
 */
package com.oblario.bedcontrol.ui.onboarding.login.input

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.api.ApiProvider
import kotlinx.coroutines.launch

class ForgotPasswordViewModel : ViewModel() {

    sealed class UiState {
        object Input : UiState()
        object Loading : UiState()
        /**
         * The only state that carries data, so it is a data class and two Success values are equal
         * when their Uris match.
         */
        data class Success(val resetPasswordUrl: Uri) : UiState()
        object Error : UiState()

    }

    /**
     * The explicit type argument lets uiState hold any UiState later; without it the type would be
     * inferred from Input alone.
     */
    val uiState = MutableLiveData<UiState>(UiState.Input)

    fun forgotPassword() {
        viewModelScope.launch {
            uiState.value = UiState.Loading

            uiState.value = try {
                val url = ApiProvider.authManager.getResetPasswordUrl()
                UiState.Success(url)
            } catch (e: Throwable) {
                UiState.Error
            }
        }
    }

    fun clearState() {
        uiState.value = UiState.Input
    }
}
