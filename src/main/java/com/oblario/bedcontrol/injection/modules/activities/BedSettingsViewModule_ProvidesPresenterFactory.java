/*
 * Builds the bed-settings presenter from two repositories, a BedRepository and a
 * DeviceSettingsRepository, each obtained from its own provider when get is called. The static
 * create method only wraps the constructor, which stores the module and providers without checking
 * them.
 */
package com.oblario.bedcontrol.injection.modules.activities;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.presentation.ui.settings.bedsettings.BedSettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BedSettingsViewModule_ProvidesPresenterFactory implements Factory<BedSettingsContract.BedSettingsPresenter> {
  private final BedSettingsViewModule module;

  private final Provider<BedRepository> bedRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  public BedSettingsViewModule_ProvidesPresenterFactory(BedSettingsViewModule module,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.module = module;
    this.bedRepositoryProvider = bedRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public BedSettingsContract.BedSettingsPresenter get() {
    // Arguments are evaluated left to right, so the BedRepository provider runs before the
    // DeviceSettingsRepository provider; a null presenter from the module ends in
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesPresenter(bedRepositoryProvider.get(), deviceSettingsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BedSettingsContract.BedSettingsPresenter> create(
      BedSettingsViewModule module, Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new BedSettingsViewModule_ProvidesPresenterFactory(module, bedRepositoryProvider, deviceSettingsRepositoryProvider);
  }
}
