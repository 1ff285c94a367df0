/*
 * Supplies the connection screen presenter, combining a BedRepository and a
 * DeviceSettingsRepository pulled from providers and passed in that order to
 * ConnectionViewModule.providesPresenter.
 */
package com.oblario.bedcontrol.injection.modules.activities;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.presentation.ui.connection.ConnectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionViewModule_ProvidesPresenterFactory implements Factory<ConnectionContract.ConnectionPresenter> {
  private final ConnectionViewModule module;

  private final Provider<BedRepository> bedRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  /**
   * The constructor only stores its arguments, so a null provider goes unnoticed until get
   * dereferences it.
   */
  public ConnectionViewModule_ProvidesPresenterFactory(ConnectionViewModule module,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.module = module;
    this.bedRepositoryProvider = bedRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public ConnectionContract.ConnectionPresenter get() {
    // Both providers are consulted on every call, BedRepository first; this class holds no
    // instance, and a null result from the module is reported as NullPointerException instead of
    // being handed to the caller.
    return Preconditions.checkNotNull(module.providesPresenter(bedRepositoryProvider.get(), deviceSettingsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionContract.ConnectionPresenter> create(ConnectionViewModule module,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new ConnectionViewModule_ProvidesPresenterFactory(module, bedRepositoryProvider, deviceSettingsRepositoryProvider);
  }
}
