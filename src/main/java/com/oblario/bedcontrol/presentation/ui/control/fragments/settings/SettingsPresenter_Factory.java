/*
 * Builds SettingsPresenter objects on demand. Each get call takes one BedRepository from its
 * provider and passes it to the constructor. The instance is returned after the stored members
 * injector has run on it. The provider and injector never change after construction.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.settings;

import com.oblario.bedcontrol.domain.repositories.BedRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Used only in get, after the presenter has been constructed.
   */
  private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private final Provider<BedRepository> bedRepositoryProvider;

  public SettingsPresenter_Factory(MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider) {
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    this.bedRepositoryProvider = bedRepositoryProvider;
  }

  @Override public SettingsPresenter get() {
    // If the provider throws, no presenter exists and injection is skipped.
    return MembersInjectors.injectMembers(settingsPresenterMembersInjector, new SettingsPresenter(bedRepositoryProvider.get()));
  }

  public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider) {
    return new SettingsPresenter_Factory(settingsPresenterMembersInjector, bedRepositoryProvider);
  }
}
