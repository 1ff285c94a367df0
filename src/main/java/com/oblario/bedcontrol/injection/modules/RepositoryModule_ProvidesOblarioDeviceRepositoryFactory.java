/*
 * Stores the module and two providers at construction and resolves them only when get is called,
 * while the static create method is an alternative way to call the constructor.
 */
package com.oblario.bedcontrol.injection.modules;

import android.content.Context;

import com.oblario.bedcontrol.domain.managers.PrefManager;
import com.oblario.bedcontrol.domain.repositories.BedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BedRepository through module.providesOblarioDeviceRepository, which needs both a
 * Context and a PrefManager.
 */
public final class RepositoryModule_ProvidesOblarioDeviceRepositoryFactory implements Factory<BedRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * The constructor keeps its arguments as given without checking them, so a null module or
   * provider fails only later, inside get.
   */
  public RepositoryModule_ProvidesOblarioDeviceRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public BedRepository get() {
    // Java evaluates arguments left to right, so the Context is fetched before the PrefManager;
    // both are fetched anew on every call, and a null repository from the module raises
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesOblarioDeviceRepository(contextProvider.get(), prefManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BedRepository> create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<PrefManager> prefManagerProvider) {
    return new RepositoryModule_ProvidesOblarioDeviceRepositoryFactory(module, contextProvider, prefManagerProvider);
  }
}
