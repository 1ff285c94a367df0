/*
 * Builds a DeviceSettingsRepository on request by taking a PrefManager from its provider and
 * passing it to the module's providesDeviceSettingsRepository method, rejecting a null result.
 */
package com.oblario.bedcontrol.injection.modules;

import com.oblario.bedcontrol.domain.managers.PrefManager;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesDeviceSettingsRepositoryFactory implements Factory<DeviceSettingsRepository> {
  private final RepositoryModule module;

  private final Provider<PrefManager> prefManagerProvider;

  public RepositoryModule_ProvidesDeviceSettingsRepositoryFactory(RepositoryModule module,
      Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public DeviceSettingsRepository get() {
    // Each call asks the provider for a PrefManager and calls the module again, so this class
    // caches nothing; a null from the module throws NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(module.providesDeviceSettingsRepository(prefManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceSettingsRepository> create(RepositoryModule module,
      Provider<PrefManager> prefManagerProvider) {
    return new RepositoryModule_ProvidesDeviceSettingsRepositoryFactory(module, prefManagerProvider);
  }
}
