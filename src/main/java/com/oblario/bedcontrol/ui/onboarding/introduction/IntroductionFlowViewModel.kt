/*
 * Exposes which introduction screen to show: SPLASH at construction, then BENEFITS once a
 * viewModelScope coroutine has waited SPLASH_DURATION.
 */
package com.oblario.bedcontrol.ui.onboarding.introduction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntroductionFlowViewModel : ViewModel() {

    enum class Screen {
        SPLASH,
        BENEFITS
    }

    private val _currentScreen = MutableLiveData<Screen>()
    val currentScreen: LiveData<Screen> = _currentScreen

    init {
        _currentScreen.value = Screen.SPLASH

        // The coroutine is cancelled along with viewModelScope, so clearing the ViewModel during
        // the delay leaves the screen on SPLASH.
        viewModelScope.launch {
            delay(SPLASH_DURATION)
            _currentScreen.value = Screen.BENEFITS
        }
    }

    companion object {
        private const val SPLASH_DURATION = 2000L
    }
}
