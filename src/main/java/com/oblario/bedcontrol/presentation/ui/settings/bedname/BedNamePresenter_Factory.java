/*
 * Builds BedNamePresenter objects for Dagger. get resolves a BedRepository, constructs the
 * presenter with it, and then applies the members injector to the new instance. Field injection
 * therefore never runs before the constructor. The constructor and create just hold the injector
 * and the repository provider.
 */
package com.oblario.bedcontrol.presentation.ui.settings.bedname;

import com.oblario.bedcontrol.domain.repositories.BedRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BedNamePresenter_Factory implements Factory<BedNamePresenter> {
  private final MembersInjector<BedNamePresenter> bedNamePresenterMembersInjector;

  private final Provider<BedRepository> bedRepositoryProvider;

  public BedNamePresenter_Factory(
      MembersInjector<BedNamePresenter> bedNamePresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider) {
    this.bedNamePresenterMembersInjector = bedNamePresenterMembersInjector;
    this.bedRepositoryProvider = bedRepositoryProvider;
  }

  @Override
  public BedNamePresenter get() {
    // Each call asks the provider again for the repository. The constructed, injected presenter is
    // what get returns.
    return MembersInjectors.injectMembers(
        bedNamePresenterMembersInjector, new BedNamePresenter(bedRepositoryProvider.get()));
  }

  public static Factory<BedNamePresenter> create(
      MembersInjector<BedNamePresenter> bedNamePresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider) {
    return new BedNamePresenter_Factory(bedNamePresenterMembersInjector, bedRepositoryProvider);
  }
}
