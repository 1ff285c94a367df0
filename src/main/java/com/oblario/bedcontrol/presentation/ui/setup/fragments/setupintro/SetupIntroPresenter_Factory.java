/*
 * Builds a SetupIntroPresenter on each get call from a BedRepository fetched from its provider,
 * then runs the stored MembersInjector on the new object before returning it. Unlike
 * SetupBedPresenter_Factory it needs only one repository. The constructor and create only store
 * the injector and provider.
 */
package com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro;

import com.oblario.bedcontrol.domain.repositories.BedRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetupIntroPresenter_Factory implements Factory<SetupIntroPresenter> {
  private final MembersInjector<SetupIntroPresenter> setupIntroPresenterMembersInjector;

  private final Provider<BedRepository> bedRepositoryProvider;

  public SetupIntroPresenter_Factory(
      MembersInjector<SetupIntroPresenter> setupIntroPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider) {
    this.setupIntroPresenterMembersInjector = setupIntroPresenterMembersInjector;
    this.bedRepositoryProvider = bedRepositoryProvider;
  }

  @Override
  public SetupIntroPresenter get() {
    // Every call yields a distinct presenter; the repository instance is whatever the provider
    // returns.
    return MembersInjectors.injectMembers(setupIntroPresenterMembersInjector, new SetupIntroPresenter(bedRepositoryProvider.get()));
  }

  public static Factory<SetupIntroPresenter> create(
      MembersInjector<SetupIntroPresenter> setupIntroPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider) {
    return new SetupIntroPresenter_Factory(setupIntroPresenterMembersInjector, bedRepositoryProvider);
  }
}
