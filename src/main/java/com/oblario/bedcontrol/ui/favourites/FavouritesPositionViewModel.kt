package com.oblario.bedcontrol.ui.favourites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblario.bedcontrol.api.ApiProvider
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import kotlinx.coroutines.launch
import timber.log.Timber

class FavouritesPositionViewModel(
    private val bedSetupPreferences: BedSetupPreferences
) : ViewModel() {

    /**
     * Holds the current state of the API call for updating favorite positions.
     *
     * - [UiState.Idle]: The default state, indicating no operation is in progress and no error is present.
     * - [UiState.Loading]: Indicates that an API call is currently in progress.
     * - [UiState.Error]: Indicates that the last API call failed.
     * - [UiState.Success]: Indicates that the API call was successful.
     */

    val uiState: MutableLiveData<UiState> = MutableLiveData(UiState.Idle)

    fun updateFavoritePositions() {
        viewModelScope.launch {
            // Throws before uiState changes and outside runCatching, so a missing setup never
            // reaches Loading or Error.
            val bedSetup = bedSetupPreferences.getBedSetup() ?: error("Bed setup can't be null")
            val favouritePositions = bedSetupPreferences.favoritePositions

            // viewModelScope runs on the main thread, so the LiveData value can be set directly.
            uiState.value = UiState.Loading
            val result = runCatching {
                // Always sends four slots by position. A null entry, Unset or Custom goes as an
                // empty string.
                ApiProvider.homelineService.updateBed(
                    bedSetup.primaryBedId.toString(),
                    bedSetup.primaryDeviceName,
                    favouritePositions[0]?.toApiName() ?: "",
                    favouritePositions[1]?.toApiName() ?: "",
                    favouritePositions[2]?.toApiName() ?: "",
                    favouritePositions[3]?.toApiName() ?: ""
                )
            }

            uiState.value = result.fold(
                onSuccess = { UiState.Success },
                onFailure = { error ->
                    Timber.e(error, "Failed to update favorite positions")
                    UiState.Error
                }
            )
        }
    }

    fun acknowledgeError() {
        // Only Error is cleared, so an acknowledgement cannot hide a Loading or Success state.
        if (uiState.value == UiState.Error) {
            uiState.value = UiState.Idle
        }
    }

    /**
     * Only the four preset positions have an API name. Unset and Custom map to null.
     */
    private fun FavouritePosition.toApiName(): String? = when (this) {
        FavouritePosition.Read -> "read"
        FavouritePosition.Relax -> "relax"
        FavouritePosition.Sleep -> "sleep"
        FavouritePosition.TV -> "tv"
        FavouritePosition.Unset -> null
        is FavouritePosition.Custom -> null
    }

    enum class UiState {
        Idle,
        Loading,
        Success,
        Error,
    }
}
