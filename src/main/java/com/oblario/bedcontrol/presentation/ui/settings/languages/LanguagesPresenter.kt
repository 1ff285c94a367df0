/*
 * Gives the language screen NStack's available languages and switches NStack's current locale when
 * one is chosen. Each resume and each switch reloads the list into the view.
 */
package com.oblario.bedcontrol.presentation.ui.settings.languages

import com.oblario.bedcontrol.domain.models.Translation
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.taltaren.nstack.kotlin.NStack
import dk.taltaren.nstack.kotlin.models.Language
import javax.inject.Inject
import timber.log.Timber

class LanguagesPresenter @Inject constructor() : BasePresenterImpl<LanguagesContract.LanguagesView>(), LanguagesContract.LanguagesPresenter {

    override fun onResume() {
        super.onResume()
        loadLanguages()
    }

    override fun loadLanguages() {

        runAction {
            // Only the map's values are used, in the map's iteration order, so an empty map gives
            // an empty list.
            view -> view.setLanguages(NStack.getAvailableLanguages().values.toList())
        }

    }

    override fun setLanguage(language: Language) {
        Timber.d("Setting Language: %s", language)
        NStack.setCurrentLocale(language.locale)
        // Set right after the locale so the Translation class is tied to the newly chosen
        // language.
        NStack.setTranslationClass(Translation::class.java)

        loadLanguages()
    }

}
