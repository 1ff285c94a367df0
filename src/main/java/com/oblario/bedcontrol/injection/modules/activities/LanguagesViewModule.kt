/*
 * Provides the languages presenter as its contract interface; it needs no repositories or other
 * graph bindings.
 */
package com.oblario.bedcontrol.injection.modules.activities

import com.oblario.bedcontrol.presentation.ui.settings.languages.LanguagesContract
import com.oblario.bedcontrol.presentation.ui.settings.languages.LanguagesPresenter

import dagger.Module
import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Module
class LanguagesViewModule {

    /**
     * ActivityScope keeps a single presenter per component instance.
     */
    @ActivityScope
    @Provides
    fun providesPresenter(): LanguagesContract.LanguagesPresenter {
        return LanguagesPresenter()
    }
}
