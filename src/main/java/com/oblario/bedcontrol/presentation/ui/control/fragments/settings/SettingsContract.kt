/*
 * Declares the MVP contract for the settings screen. The view shows the version, bed name and
 * language and opens the settings sub-screens, while the presenter loads the bed name, the
 * language and whether favorites are available.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.settings

import androidx.annotation.UiThread

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface SettingsContract {

    @UiThread
    interface SettingsView : BaseView {

        fun setVersion()

        fun setBedName(name: String)

        fun setCurrentLanguage(language: String)

        fun setupButtonListeners()

        fun hideFavoriteButton()

        fun startFavoritesActivity()

        fun startBedSettingsActivity()

        fun startSetLanguageActivity()

        fun startBedNameActivity()

        fun startTermsActivity()

        fun startAboutActivity()
    }

    interface SettingsPresenter : BasePresenter<SettingsView> {

        fun getBedName()

        fun getCurrentLanguage()

        fun checkFavoriteAvailability()
    }
}
