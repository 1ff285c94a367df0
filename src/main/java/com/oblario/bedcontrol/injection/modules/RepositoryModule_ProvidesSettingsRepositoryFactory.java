/*
 * Produces the SettingsRepository by taking a PrefManager from the injected provider and handing
 * it to the module's providesSettingsRepository method.
 */
package com.oblario.bedcontrol.injection.modules;

import com.oblario.bedcontrol.domain.managers.PrefManager;
import com.oblario.bedcontrol.domain.repositories.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final RepositoryModule module;

  private final Provider<PrefManager> prefManagerProvider;

  public RepositoryModule_ProvidesSettingsRepositoryFactory(RepositoryModule module,
      Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public SettingsRepository get() {
    // The provider and the module are both invoked on every call, with no caching in this class;
    // if the module returns null, checkNotNull throws NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(module.providesSettingsRepository(prefManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsRepository> create(RepositoryModule module,
      Provider<PrefManager> prefManagerProvider) {
    return new RepositoryModule_ProvidesSettingsRepositoryFactory(module, prefManagerProvider);
  }
}
