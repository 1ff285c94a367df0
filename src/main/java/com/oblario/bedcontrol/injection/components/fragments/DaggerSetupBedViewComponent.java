/*
 * Connects SetupBedFragment to a SetupBedPresenter built from a BedRepository and a
 * DeviceSettingsRepository that the parent AppComponent exposes. A caller gives the Builder an
 * AppComponent, calls build(), and then calls inject() for each fragment. initialize runs once and
 * assigns every field in dependency order: repository adapters, then the presenter factory, then
 * the members injector.
 */
package com.oblario.bedcontrol.injection.components.fragments;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.fragments.SetupBedViewModule;
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed.SetupBedFragment;
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed.SetupBedFragment_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed.SetupBedPresenter;
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed.SetupBedPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetupBedViewComponent implements SetupBedViewComponent {
  private Provider<BedRepository> oblarioDeviceRepositoryProvider;

  private Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private Provider<SetupBedPresenter> setupBedPresenterProvider;

  private MembersInjector<SetupBedFragment> setupBedFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), which has already ensured appComponent is non-null.
   */
  private DaggerSetupBedViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each step reads a field set by the one before it. Moving the
   * presenter factory above the adapters would hand it null providers.
   */
  private void initialize(final Builder builder) {
    this.oblarioDeviceRepositoryProvider =
        new com_oblario_bedcontrol_injection_components_AppComponent_oblarioDeviceRepository(
            builder.appComponent);
    this.deviceSettingsRepositoryProvider =
        new com_oblario_bedcontrol_injection_components_AppComponent_deviceSettingsRepository(
            builder.appComponent);
    // The no-op members injector means the presenter receives its repositories only as constructor
    // inputs through these providers.
    this.setupBedPresenterProvider =
        SetupBedPresenter_Factory.create(
            MembersInjectors.<SetupBedPresenter>noOp(),
            oblarioDeviceRepositoryProvider,
            deviceSettingsRepositoryProvider);
    this.setupBedFragmentMembersInjector =
        SetupBedFragment_MembersInjector.create(setupBedPresenterProvider);
  }

  /**
   * Delegates to the injector, which fills the fragment's fields using setupBedPresenterProvider.
   */
  @Override
  public void inject(SetupBedFragment view) {
    setupBedFragmentMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public SetupBedViewComponent build() {
      // A missing AppComponent fails here with IllegalStateException instead of failing later,
      // when a repository adapter dereferences it.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetupBedViewComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder setupBedViewModule(SetupBedViewModule setupBedViewModule) {
      // A null module throws NullPointerException. Otherwise this builder is returned unchanged.
      Preconditions.checkNotNull(setupBedViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails at once. A repeated call replaces the earlier AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.oblarioDeviceRepository() as the Provider<BedRepository> used by the
   * presenter factory.
   */
  private static class com_oblario_bedcontrol_injection_components_AppComponent_oblarioDeviceRepository
      implements Provider<BedRepository> {
    private final AppComponent appComponent;

    com_oblario_bedcontrol_injection_components_AppComponent_oblarioDeviceRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BedRepository get() {
      // Asks the AppComponent on every call with no caching. A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.oblarioDeviceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same forwarding, for DeviceSettingsRepository.
   */
  private static class com_oblario_bedcontrol_injection_components_AppComponent_deviceSettingsRepository
      implements Provider<DeviceSettingsRepository> {
    private final AppComponent appComponent;

    com_oblario_bedcontrol_injection_components_AppComponent_deviceSettingsRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceSettingsRepository get() {
      // A null from the AppComponent stops here rather than inside the presenter.
      return Preconditions.checkNotNull(
          appComponent.deviceSettingsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
