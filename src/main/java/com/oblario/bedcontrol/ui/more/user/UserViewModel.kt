/*
 * Fetches the user once on creation and publishes the result through uiState, which starts at
 * Loading and becomes Success or Error. After that, a Success can take a name changed elsewhere,
 * and an Error can be acknowledged to become Exit.
 */
package com.oblario.bedcontrol.ui.more.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.api.ApiProvider
import com.oblario.bedcontrol.api.models.User
import kotlinx.coroutines.launch
import timber.log.Timber

class UserViewModel : ViewModel() {
    val uiState: MutableLiveData<UiState> = MutableLiveData(UiState.Loading)

    sealed class UiState {
        object Loading : UiState()
        object Error : UiState()
        data class Success(val user: User) : UiState()
        object Exit : UiState()
    }

    init {
        viewModelScope.launch {
            try {
                val user = ApiProvider.oblarioService.getUser()
                uiState.value = UiState.Success(user)
            } catch (ex: Exception) {
                Timber.e(ex, "Failed to retrieve user data")
                uiState.value = UiState.Error
            }
        }
    }

    fun notifyExternalNameChange(newName: String) {
        val value = uiState.value
        if (value is UiState.Success) {
            // Only the name is replaced, so no refetch is needed; outside Success the new name is
            // ignored.
            uiState.value = value.copy(user = value.user.copy(name = newName))
        }
    }

    fun acknowledgeError() {
        // Exit is reached only from Error; other states stay unchanged.
        if (uiState.value == UiState.Error) {
            uiState.value = UiState.Exit
        }
    }
}
