/*
 * Supplies SetupBedPresenter instances: each get call obtains a BedRepository and a
 * DeviceSettingsRepository from their providers, passes both to the constructor, and then applies
 * the stored MembersInjector before returning. The static create method simply wraps the
 * constructor. The class holds only the three collaborators, never a built presenter.
 */
package com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetupBedPresenter_Factory implements Factory<SetupBedPresenter> {
  private final MembersInjector<SetupBedPresenter> setupBedPresenterMembersInjector;

  private final Provider<BedRepository> bedRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  public SetupBedPresenter_Factory(
      MembersInjector<SetupBedPresenter> setupBedPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.setupBedPresenterMembersInjector = setupBedPresenterMembersInjector;
    this.bedRepositoryProvider = bedRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public SetupBedPresenter get() {
    // Construction happens first and member injection second, so injected fields are not yet set
    // while the constructor runs; the injector returns the same object it filled.
    return MembersInjectors.injectMembers(setupBedPresenterMembersInjector, new SetupBedPresenter(bedRepositoryProvider.get(), deviceSettingsRepositoryProvider.get()));
  }

  public static Factory<SetupBedPresenter> create(
      MembersInjector<SetupBedPresenter> setupBedPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new SetupBedPresenter_Factory(setupBedPresenterMembersInjector, bedRepositoryProvider, deviceSettingsRepositoryProvider);
  }
}
