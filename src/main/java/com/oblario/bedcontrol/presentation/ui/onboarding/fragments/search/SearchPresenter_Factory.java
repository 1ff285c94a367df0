/*
 * Builds SearchPresenter objects for Dagger. get takes a BedRepository from its provider, passes
 * it to the constructor, and then runs the members injector on the result. Any injected fields or
 * methods are therefore applied after the constructor has finished. The constructor and create
 * only capture the injector and provider.
 */
package com.oblario.bedcontrol.presentation.ui.onboarding.fragments.search;

import com.oblario.bedcontrol.domain.repositories.BedRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<BedRepository> bedRepositoryProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    this.bedRepositoryProvider = bedRepositoryProvider;
  }

  @Override
  public SearchPresenter get() {
    // The repository is resolved on every get call. The same presenter instance that was
    // constructed is returned after member injection.
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector, new SearchPresenter(bedRepositoryProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector, bedRepositoryProvider);
  }
}
