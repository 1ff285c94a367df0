/*
 * Dagger module that creates the search screen's presenter from the bed repository, typed as the
 * SearchContract presenter so callers depend only on the interface.
 */
package com.oblario.bedcontrol.injection.modules.fragments

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.search.SearchContract
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.search.SearchPresenter

import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@dagger.Module
class SearchViewModule {
    @Provides
    @FragmentScope
    fun providesPresenter(bedRepository: BedRepository): SearchContract.SearchPresenter {
        return SearchPresenter(bedRepository)
    }
}
