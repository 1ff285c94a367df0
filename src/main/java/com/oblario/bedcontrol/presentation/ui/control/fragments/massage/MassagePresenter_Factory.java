/*
 * Makes a MassagePresenter from a single BedRepository. get asks the provider for the repository
 * and constructs the presenter with it. It then lets the stored members injector finish the object
 * and returns it. No settings repository is involved in building this presenter.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.massage;

import com.oblario.bedcontrol.domain.repositories.BedRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MassagePresenter_Factory implements Factory<MassagePresenter> {
  /**
   * Applied only after the constructor returns, never before it.
   */
  private final MembersInjector<MassagePresenter> massagePresenterMembersInjector;

  private final Provider<BedRepository> bedRepositoryProvider;

  public MassagePresenter_Factory(
      MembersInjector<MassagePresenter> massagePresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider) {
    this.massagePresenterMembersInjector = massagePresenterMembersInjector;
    this.bedRepositoryProvider = bedRepositoryProvider;
  }

  @Override
  public MassagePresenter get() {
    // A new presenter is built on each call; nothing here caches it.
    return MembersInjectors.injectMembers(
        massagePresenterMembersInjector, new MassagePresenter(bedRepositoryProvider.get()));
  }

  public static Factory<MassagePresenter> create(
      MembersInjector<MassagePresenter> massagePresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider) {
    return new MassagePresenter_Factory(massagePresenterMembersInjector, bedRepositoryProvider);
  }
}
