/*
 * Wires the connection screen: a ConnectionPresenter is built from the bed and device-settings
 * repositories of a parent AppComponent and injected into a ConnectionActivity. Both repository
 * providers forward each request to the parent and reject a null result with NullPointerException,
 * holding no cache of their own. The presenter provider is used without a caching wrapper. A
 * parent component must be set on the Builder before build succeeds.
 */
package com.oblario.bedcontrol.injection.components.activities;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.activities.ConnectionViewModule;
import com.oblario.bedcontrol.presentation.ui.connection.ConnectionActivity;
import com.oblario.bedcontrol.presentation.ui.connection.ConnectionActivity_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.connection.ConnectionPresenter;
import com.oblario.bedcontrol.presentation.ui.connection.ConnectionPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConnectionViewComponent implements ConnectionViewComponent {
  private Provider<BedRepository> oblarioDeviceRepositoryProvider;

  private Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private Provider<ConnectionPresenter> connectionPresenterProvider;

  private MembersInjector<ConnectionActivity> connectionActivityMembersInjector;

  private DaggerConnectionViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.oblarioDeviceRepositoryProvider =
        new Provider<BedRepository>() {
          // Captured when initialize runs, so the component keeps the parent the builder held at
          // build time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BedRepository get() {
            // Forwards to the parent on each call; whether the same repository comes back each
            // time is decided by the parent, which for DaggerAppComponent is its DoubleCheck
            // cache.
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

    // The no-op injector means the factory performs no member injection on the presenter after
    // creating it from the two repository providers.
    this.connectionPresenterProvider =
        ConnectionPresenter_Factory.create(
            MembersInjectors.<ConnectionPresenter>noOp(),
            oblarioDeviceRepositoryProvider,
            deviceSettingsRepositoryProvider);

    // Ties the activity's injected presenter to the factory provider above, so the activity gets
    // its presenter through the parent's repositories.
    this.connectionActivityMembersInjector =
        ConnectionActivity_MembersInjector.create(connectionPresenterProvider);
  }

  @Override
  public void inject(ConnectionActivity connectionActivity) {
    connectionActivityMembersInjector.injectMembers(connectionActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ConnectionViewComponent build() {
      // No default exists for the parent, so omitting appComponent(...) throws
      // IllegalStateException; null was already refused by the setter.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConnectionViewComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder connectionViewModule(ConnectionViewModule connectionViewModule) {
      // The module is accepted only to be null-checked; nothing keeps or uses it.
      Preconditions.checkNotNull(connectionViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
