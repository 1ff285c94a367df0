/*
 * Supplies the bed control presenter to Dagger. Each get call takes a bed repository and a device
 * settings repository from their providers and passes both to the module's providesPresenter
 * method. The module and both providers are final and set in the constructor, and create only
 * calls that constructor.
 */
package com.oblario.bedcontrol.injection.modules.fragments;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.presentation.ui.control.fragments.bedcontrol.BedControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BedControlViewModule_ProvidesPresenterFactory
    implements Factory<BedControlContract.BedControlPresenter> {
  /**
   * Module whose providesPresenter builds the presenter; it is kept for the factory's lifetime and
   * called again on every get.
   */
  private final BedControlViewModule module;

  private final Provider<BedRepository> bedRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  public BedControlViewModule_ProvidesPresenterFactory(
          BedControlViewModule module,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.module = module;
    this.bedRepositoryProvider = bedRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public BedControlContract.BedControlPresenter get() {
    // Both providers are queried on each call, the bed repository first because Java evaluates
    // arguments left to right. If the module returns null, a NullPointerException with the message
    // below is thrown here instead of a null reaching the injection site.
    return Preconditions.checkNotNull(
        module.providesPresenter(bedRepositoryProvider.get(), deviceSettingsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BedControlContract.BedControlPresenter> create(
      BedControlViewModule module,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new BedControlViewModule_ProvidesPresenterFactory(module, bedRepositoryProvider, deviceSettingsRepositoryProvider);
  }
}
