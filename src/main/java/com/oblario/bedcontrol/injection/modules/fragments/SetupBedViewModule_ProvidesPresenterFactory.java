/*
 * Supplies the setup bed presenter to Dagger. It takes a bed repository and a device settings
 * repository from their providers and passes both, in that order, to the module's
 * providesPresenter method. The module and both providers are final fields set by the constructor,
 * and create does nothing but call it.
 */
package com.oblario.bedcontrol.injection.modules.fragments;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed.SetupBedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupBedViewModule_ProvidesPresenterFactory
    implements Factory<SetupBedContract.SetupBedPresenter> {
  private final SetupBedViewModule module;

  private final Provider<BedRepository> bedRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  public SetupBedViewModule_ProvidesPresenterFactory(
      SetupBedViewModule module,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.module = module;
    this.bedRepositoryProvider = bedRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public SetupBedContract.SetupBedPresenter get() {
    // Both providers are read on every get call, the bed repository first because Java evaluates
    // arguments left to right. A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesPresenter(bedRepositoryProvider.get(), deviceSettingsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetupBedContract.SetupBedPresenter> create(
          SetupBedViewModule module,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new SetupBedViewModule_ProvidesPresenterFactory(module, bedRepositoryProvider, deviceSettingsRepositoryProvider);
  }
}
