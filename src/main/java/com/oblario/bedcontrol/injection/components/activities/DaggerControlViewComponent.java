/*
 * Wires the bed control screen: the bed and device-settings repositories come from a parent
 * AppComponent, feed a ControlPresenter, and that presenter is injected into a ControlActivity.
 * The repository providers ask the parent anew on each get() and throw NullPointerException on a
 * null answer, so caching is left to the parent. No caching wrapper is put around the presenter
 * provider here. The Builder requires the parent before it will build.
 */
package com.oblario.bedcontrol.injection.components.activities;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.activities.ControlViewModule;
import com.oblario.bedcontrol.presentation.ui.control.ControlActivity;
import com.oblario.bedcontrol.presentation.ui.control.ControlActivity_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.control.ControlPresenter;
import com.oblario.bedcontrol.presentation.ui.control.ControlPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerControlViewComponent implements ControlViewComponent {
  private Provider<BedRepository> oblarioDeviceRepositoryProvider;

  private Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private Provider<ControlPresenter> controlPresenterProvider;

  private MembersInjector<ControlActivity> controlActivityMembersInjector;

  private DaggerControlViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.oblarioDeviceRepositoryProvider =
        new Provider<BedRepository>() {
          // Copied from the builder as initialize runs; later builder changes do not reach this
          // provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BedRepository get() {
            // The parent is called every time; with DaggerAppComponent as parent the same cached
            // repository is returned.
            return Preconditions.checkNotNull(
                appComponent.oblarioDeviceRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.deviceSettingsRepositoryProvider =
        new Provider<DeviceSettingsRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DeviceSettingsRepository get() {
            return Preconditions.checkNotNull(
                appComponent.deviceSettingsRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The factory gets a no-op members injector, so no field injection runs on the presenter, plus
    // the two forwarding repository providers.
    this.controlPresenterProvider =
        ControlPresenter_Factory.create(
            MembersInjectors.<ControlPresenter>noOp(),
            oblarioDeviceRepositoryProvider,
            deviceSettingsRepositoryProvider);

    // Routes the activity's presenter through the factory above, and so through the parent's
    // repositories.
    this.controlActivityMembersInjector =
        ControlActivity_MembersInjector.create(controlPresenterProvider);
  }

  @Override
  public void inject(ControlActivity controlActivity) {
    controlActivityMembersInjector.injectMembers(controlActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ControlViewComponent build() {
      // The parent has no fallback, so build fails with IllegalStateException until
      // appComponent(...) is called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerControlViewComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder controlViewModule(ControlViewModule controlViewModule) {
      // Null-checks and discards the module; initialize never reads it.
      Preconditions.checkNotNull(controlViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
