/*
 * Builds BedSettingsPresenter objects for Dagger from two dependencies. get resolves a
 * BedRepository and then a DeviceSettingsRepository, passes both to the constructor, and runs the
 * members injector on the new presenter. Field and method injection therefore always follow
 * construction. The constructor and create only capture the injector and the two providers, so
 * nothing is resolved before get.
 */
package com.oblario.bedcontrol.presentation.ui.settings.bedsettings;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BedSettingsPresenter_Factory implements Factory<BedSettingsPresenter> {
  private final MembersInjector<BedSettingsPresenter> bedSettingsPresenterMembersInjector;

  private final Provider<BedRepository> bedRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  public BedSettingsPresenter_Factory(
      MembersInjector<BedSettingsPresenter> bedSettingsPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.bedSettingsPresenterMembersInjector = bedSettingsPresenterMembersInjector;
    this.bedRepositoryProvider = bedRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public BedSettingsPresenter get() {
    // Java evaluates constructor arguments left to right, so the bed repository provider is always
    // called before the device settings provider. If the first provider throws, the second is
    // never asked. The returned object is the constructed instance after member injection.
    return MembersInjectors.injectMembers(
        bedSettingsPresenterMembersInjector,
        new BedSettingsPresenter(
            bedRepositoryProvider.get(), deviceSettingsRepositoryProvider.get()));
  }

  /**
   * The providers must be passed in the same order as the presenter's constructor parameters, bed
   * repository first. Swapping them would not compile, because the two parameters have different
   * types.
   */
  public static Factory<BedSettingsPresenter> create(
      MembersInjector<BedSettingsPresenter> bedSettingsPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new BedSettingsPresenter_Factory(
        bedSettingsPresenterMembersInjector, bedRepositoryProvider, deviceSettingsRepositoryProvider);
  }
}
