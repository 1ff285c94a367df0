/*
 * Defines the language screen's view, meant for the UI thread, which shows the list and reacts to
 * picks, and its presenter, which loads the list and switches the language.
 */
package com.oblario.bedcontrol.presentation.ui.settings.languages

import androidx.annotation.UiThread
import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView
import dk.taltaren.nstack.kotlin.models.Language

interface LanguagesContract {

    @UiThread
    interface LanguagesView : BaseView {
        fun setupRecycler()
        fun setLanguages(languages: List<Language>)
        fun onLanguageClicked(language: Language)

        fun updateLocale(language: Language)
    }

    interface LanguagesPresenter : BasePresenter<LanguagesView> {
        fun loadLanguages()
        fun setLanguage(language: Language)
    }

}
