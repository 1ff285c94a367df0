/*
 * Builds a connection presenter for Dagger in two steps. The constructor receives a bed repository
 * and a device settings repository from their providers, and then a members injector fills any
 * injected fields or methods of the new instance. The providers and injector are fixed at
 * construction, and create only calls the constructor.
 */
package com.oblario.bedcontrol.presentation.ui.connection;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConnectionPresenter_Factory implements Factory<ConnectionPresenter> {
  /**
   * This injector runs after construction, so anything it injects is not yet set while the
   * presenter's constructor runs.
   */
  private final MembersInjector<ConnectionPresenter> connectionPresenterMembersInjector;

  private final Provider<BedRepository> bedRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  public ConnectionPresenter_Factory(
      MembersInjector<ConnectionPresenter> connectionPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.connectionPresenterMembersInjector = connectionPresenterMembersInjector;
    this.bedRepositoryProvider = bedRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public ConnectionPresenter get() {
    // A fresh presenter is built on each get call. MembersInjectors.injectMembers then runs the
    // injector on it and returns that same instance.
    return MembersInjectors.injectMembers(
        connectionPresenterMembersInjector,
        new ConnectionPresenter(bedRepositoryProvider.get(), deviceSettingsRepositoryProvider.get()));
  }

  public static Factory<ConnectionPresenter> create(
      MembersInjector<ConnectionPresenter> connectionPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new ConnectionPresenter_Factory(connectionPresenterMembersInjector, bedRepositoryProvider, deviceSettingsRepositoryProvider);
  }
}
