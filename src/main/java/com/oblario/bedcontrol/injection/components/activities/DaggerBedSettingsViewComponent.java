/*
 * Wires the bed-settings screen by taking the two repositories from a parent AppComponent,
 * building a BedSettingsPresenter from them and injecting that presenter into a
 * BedSettingsActivity. The repository providers forward every get() to the parent and throw
 * NullPointerException if it returns null; they cache nothing, so any sharing of repositories
 * comes from the parent. The presenter provider is not wrapped in a caching provider here. The
 * Builder refuses to build without a parent component.
 */
package com.oblario.bedcontrol.injection.components.activities;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.activities.BedSettingsViewModule;
import com.oblario.bedcontrol.presentation.ui.settings.bedsettings.BedSettingsActivity;
import com.oblario.bedcontrol.presentation.ui.settings.bedsettings.BedSettingsActivity_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.settings.bedsettings.BedSettingsPresenter;
import com.oblario.bedcontrol.presentation.ui.settings.bedsettings.BedSettingsPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBedSettingsViewComponent implements BedSettingsViewComponent {
  private Provider<BedRepository> oblarioDeviceRepositoryProvider;

  private Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private Provider<BedSettingsPresenter> bedSettingsPresenterProvider;

  private MembersInjector<BedSettingsActivity> bedSettingsActivityMembersInjector;

  private DaggerBedSettingsViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.oblarioDeviceRepositoryProvider =
        new Provider<BedRepository>() {
          // Reads the parent from the builder once, when initialize runs; setting a different
          // parent on the builder later does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BedRepository get() {
            // Calls the parent on every get(); with the DaggerAppComponent above as parent, this
            // yields its single cached repository.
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

    // Passes a no-op members injector, so the factory does no field injection on the presenter;
    // the two delegating providers are its repository inputs.
    this.bedSettingsPresenterProvider =
        BedSettingsPresenter_Factory.create(
            MembersInjectors.<BedSettingsPresenter>noOp(),
            oblarioDeviceRepositoryProvider,
            deviceSettingsRepositoryProvider);

    // Built from the presenter provider, so the activity's presenter is assembled through the two
    // forwarding providers above.
    this.bedSettingsActivityMembersInjector =
        BedSettingsActivity_MembersInjector.create(bedSettingsPresenterProvider);
  }

  @Override
  public void inject(BedSettingsActivity bedSettingsActivity) {
    // Works only on an instance from build(); the activity's injected members are filled via the
    // generated injector.
    bedSettingsActivityMembersInjector.injectMembers(bedSettingsActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public BedSettingsViewComponent build() {
      // Unlike the optional view module, the parent has no default, so a missing appComponent(...)
      // call fails here with IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBedSettingsViewComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder bedSettingsViewModule(BedSettingsViewModule bedSettingsViewModule) {
      // Only null-checks the argument; it is neither stored nor read by initialize.
      Preconditions.checkNotNull(bedSettingsViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
