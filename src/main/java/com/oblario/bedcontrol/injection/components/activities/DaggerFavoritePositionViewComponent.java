/*
 * Wires the favorite-position screen: it takes the bed and device-settings repositories from a
 * parent AppComponent, builds a FavoritePositionPresenter from them, and injects that presenter
 * into a FavoritePositionActivity. Each repository provider forwards every get() to the parent and
 * turns a null result into a NullPointerException; neither stores what it returns, so sharing
 * depends on the parent. The presenter provider has no caching wrapper here. build() fails unless
 * a parent component has been set.
 */
package com.oblario.bedcontrol.injection.components.activities;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.activities.FavoritePositionViewModule;
import com.oblario.bedcontrol.presentation.ui.control.favoriteposition.FavoritePositionActivity;
import com.oblario.bedcontrol.presentation.ui.control.favoriteposition.FavoritePositionActivity_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.control.favoriteposition.FavoritePositionPresenter;
import com.oblario.bedcontrol.presentation.ui.control.favoriteposition.FavoritePositionPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavoritePositionViewComponent implements FavoritePositionViewComponent {
  private Provider<BedRepository> oblarioDeviceRepositoryProvider;

  private Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private Provider<FavoritePositionPresenter> favoritePositionPresenterProvider;

  private MembersInjector<FavoritePositionActivity> favoritePositionActivityMembersInjector;

  private DaggerFavoritePositionViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.oblarioDeviceRepositoryProvider =
        new Provider<BedRepository>() {
          // Taken from the builder when initialize runs, so this provider keeps the parent present
          // at build time even if the builder is changed later.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BedRepository get() {
            // Every get() reaches the parent again; with DaggerAppComponent as parent, the
            // repository returned is that component's single DoubleCheck-cached instance.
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

    // Passing a no-op injector means the factory does no member injection on the presenter; its
    // repositories come from the two providers above.
    this.favoritePositionPresenterProvider =
        FavoritePositionPresenter_Factory.create(
            MembersInjectors.<FavoritePositionPresenter>noOp(),
            oblarioDeviceRepositoryProvider,
            deviceSettingsRepositoryProvider);

    // The activity's presenter therefore comes from this unscoped factory, which draws on the
    // parent's repositories.
    this.favoritePositionActivityMembersInjector =
        FavoritePositionActivity_MembersInjector.create(favoritePositionPresenterProvider);
  }

  @Override
  public void inject(FavoritePositionActivity favoritePositionActivity) {
    // Fills the activity's injected members through the generated injector built in initialize.
    favoritePositionActivityMembersInjector.injectMembers(favoritePositionActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public FavoritePositionViewComponent build() {
      // There is no default parent, so leaving out appComponent(...) makes build throw
      // IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoritePositionViewComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder favoritePositionViewModule(
        FavoritePositionViewModule favoritePositionViewModule) {
      // The module is checked for null and then dropped; initialize never uses it.
      Preconditions.checkNotNull(favoritePositionViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
