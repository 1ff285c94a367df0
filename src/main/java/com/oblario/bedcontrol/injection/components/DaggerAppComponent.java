/*
 * Builds the app-wide object graph: the Builder collects module instances, initialize wires one
 * provider per binding, and the accessor methods return what those providers produce. Each
 * provider is wrapped in DoubleCheck, so a value is created on its first get() and that same
 * instance is returned on every later call to this component. The context provider feeds the
 * preference manager, and the preference manager feeds all three repository providers. Because
 * each factory is handed the providers it depends on, the assignments in initialize must stay in
 * dependency order. AppModule is the only module the caller must supply; the other three get
 * no-argument defaults.
 */
package com.oblario.bedcontrol.injection.components;

import android.content.Context;

import com.oblario.bedcontrol.App;
import com.oblario.bedcontrol.domain.executor.injection.ExecutorModule;
import com.oblario.bedcontrol.domain.executor.injection.ExecutorModule_ProvideExecutorFactory;
import com.oblario.bedcontrol.domain.interactors.injection.InteractorModule;
import com.oblario.bedcontrol.domain.managers.PrefManager;
import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.domain.repositories.SettingsRepository;
import com.oblario.bedcontrol.injection.modules.AppModule;
import com.oblario.bedcontrol.injection.modules.AppModule_ProvideContextFactory;
import com.oblario.bedcontrol.injection.modules.RepositoryModule;
import com.oblario.bedcontrol.injection.modules.RepositoryModule_ProvidesDeviceSettingsRepositoryFactory;
import com.oblario.bedcontrol.injection.modules.RepositoryModule_ProvidesOblarioDeviceRepositoryFactory;
import com.oblario.bedcontrol.injection.modules.RepositoryModule_ProvidesSettingsRepositoryFactory;
import com.oblario.bedcontrol.injection.modules.StorageModule;
import com.oblario.bedcontrol.injection.modules.StorageModule_ProvidePrefManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import dk.taltaren.arch.domain.executor.Executor;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Executor> provideExecutorProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Shared by all three repository providers, so they are all handed the one cached preference
   * manager.
   */
  private Provider<PrefManager> providePrefManagerProvider;

  private Provider<BedRepository> providesOblarioDeviceRepositoryProvider;

  private Provider<DeviceSettingsRepository> providesDeviceSettingsRepositoryProvider;

  private Provider<SettingsRepository> providesSettingsRepositoryProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked or defaulted
   * every module field that initialize reads.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes the module's provide method run at most once per component; without it
    // each executor() call could yield a new executor.
    this.provideExecutorProvider =
        DoubleCheck.provider(ExecutorModule_ProvideExecutorFactory.create(builder.executorModule));

    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    // Receives the context provider, not a context, so the context is only produced when the
    // preference manager is first requested.
    this.providePrefManagerProvider =
        DoubleCheck.provider(
            StorageModule_ProvidePrefManagerFactory.create(
                builder.storageModule, provideContextProvider));

    // Depends on both context and preference manager, so the first oblarioDeviceRepository() call
    // may also create those two cached values.
    this.providesOblarioDeviceRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesOblarioDeviceRepositoryFactory.create(
                builder.repositoryModule, provideContextProvider, providePrefManagerProvider));

    // Moving this above the preference manager assignment would pass a still-null provider into
    // the factory.
    this.providesDeviceSettingsRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesDeviceSettingsRepositoryFactory.create(
                builder.repositoryModule, providePrefManagerProvider));

    this.providesSettingsRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesSettingsRepositoryFactory.create(
                builder.repositoryModule, providePrefManagerProvider));
  }

  @Override
  public void inject(App app) {
    // App has no members to inject here, so a no-op injector is used and the call leaves the
    // instance unchanged.
    MembersInjectors.<App>noOp().injectMembers(app);
  }

  @Override
  public Executor executor() {
    // Repeated calls return the same executor because the provider is DoubleCheck-wrapped; the
    // same holds for the three repository accessors below.
    return provideExecutorProvider.get();
  }

  @Override
  public BedRepository oblarioDeviceRepository() {
    return providesOblarioDeviceRepositoryProvider.get();
  }

  @Override
  public DeviceSettingsRepository deviceSettingsRepository() {
    return providesDeviceSettingsRepositoryProvider.get();
  }

  @Override
  public SettingsRepository settingsRepository() {
    return providesSettingsRepositoryProvider.get();
  }

  public static final class Builder {
    private ExecutorModule executorModule;

    private AppModule appModule;

    private StorageModule storageModule;

    private RepositoryModule repositoryModule;

    private Builder() {}

    /**
     * Executor, storage and repository modules fall back to fresh default instances when unset;
     * AppModule has no default, so build throws IllegalStateException if appModule(...) was never
     * called.
     */
    public AppComponent build() {
      if (executorModule == null) {
        this.executorModule = new ExecutorModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here, when the module is set, so build only has to distinguish set from
      // unset.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder executorModule(ExecutorModule executorModule) {
      this.executorModule = Preconditions.checkNotNull(executorModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder interactorModule(InteractorModule interactorModule) {
      // The argument is only null-checked; it is not stored, and initialize never reads an
      // interactor module.
      Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }
  }
}
