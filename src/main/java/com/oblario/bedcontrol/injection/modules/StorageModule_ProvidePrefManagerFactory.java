/*
 * Supplies a PrefManager, the type the repository factories take, by passing a Context from the
 * provider to StorageModule.providePrefManager.
 */
package com.oblario.bedcontrol.injection.modules;

import android.content.Context;

import com.oblario.bedcontrol.domain.managers.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidePrefManagerFactory implements Factory<PrefManager> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidePrefManagerFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefManager get() {
    // The Context is requested afresh each time get runs; a null PrefManager from the module
    // becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.providePrefManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrefManager> create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvidePrefManagerFactory(module, contextProvider);
  }
}
