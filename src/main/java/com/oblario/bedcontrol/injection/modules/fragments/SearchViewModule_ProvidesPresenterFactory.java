/*
 * Supplies the onboarding search presenter to Dagger by passing a bed repository from its provider
 * into the module's providesPresenter method on each get call. The module and provider are final
 * and set in the constructor, which the static create method simply calls.
 */
package com.oblario.bedcontrol.injection.modules.fragments;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.search.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchViewModule_ProvidesPresenterFactory
    implements Factory<SearchContract.SearchPresenter> {
  private final SearchViewModule module;

  private final Provider<BedRepository> bedRepositoryProvider;

  public SearchViewModule_ProvidesPresenterFactory(
      SearchViewModule module, Provider<BedRepository> bedRepositoryProvider) {
    this.module = module;
    this.bedRepositoryProvider = bedRepositoryProvider;
  }

  @Override
  public SearchContract.SearchPresenter get() {
    // Preconditions.checkNotNull throws NullPointerException with the message below if the module
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        module.providesPresenter(bedRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.SearchPresenter> create(
      SearchViewModule module, Provider<BedRepository> bedRepositoryProvider) {
    return new SearchViewModule_ProvidesPresenterFactory(module, bedRepositoryProvider);
  }
}
