/*
 * Connects FavoritePositionsActivity to a FavoritePositionsPresenter whose two repositories come
 * from a parent AppComponent. A caller gets a Builder, sets the AppComponent, calls build(), and
 * then passes each activity to inject(). The constructor runs initialize once, and it links the
 * objects in a fixed chain: two Provider adapters that forward to the AppComponent, then the
 * presenter factory fed by those adapters, then the members injector fed by the presenter
 * provider. Only initialize assigns the four fields, and they hold all of the component's state.
 */
package com.oblario.bedcontrol.injection.components.activities;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.activities.FavoritePositionsViewModule;
import com.oblario.bedcontrol.presentation.ui.settings.favoritepositions.FavoritePositionsActivity;
import com.oblario.bedcontrol.presentation.ui.settings.favoritepositions.FavoritePositionsActivity_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.settings.favoritepositions.FavoritePositionsPresenter;
import com.oblario.bedcontrol.presentation.ui.settings.favoritepositions.FavoritePositionsPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavoritePositionsViewComponent implements FavoritePositionsViewComponent {
  private Provider<BedRepository> oblarioDeviceRepositoryProvider;

  private Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private Provider<FavoritePositionsPresenter> favoritePositionsPresenterProvider;

  private MembersInjector<FavoritePositionsActivity> favoritePositionsActivityMembersInjector;

  /**
   * This constructor is private, so Builder.build() is the only way in, and build() has already
   * checked that appComponent is set.
   */
  private DaggerFavoritePositionsViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository providers must be assigned before the presenter factory is created, because the
   * factory receives them as arguments. If the order changed, the factory would get null
   * providers.
   */
  private void initialize(final Builder builder) {
    this.oblarioDeviceRepositoryProvider =
        new com_oblario_bedcontrol_injection_components_AppComponent_oblarioDeviceRepository(
            builder.appComponent);
    this.deviceSettingsRepositoryProvider =
        new com_oblario_bedcontrol_injection_components_AppComponent_deviceSettingsRepository(
            builder.appComponent);
    // The no-op members injector gives the presenter no field injection after it is built. Its
    // dependencies arrive only through the two repository providers.
    this.favoritePositionsPresenterProvider =
        FavoritePositionsPresenter_Factory.create(
            MembersInjectors.<FavoritePositionsPresenter>noOp(),
            oblarioDeviceRepositoryProvider,
            deviceSettingsRepositoryProvider);
    this.favoritePositionsActivityMembersInjector =
        FavoritePositionsActivity_MembersInjector.create(favoritePositionsPresenterProvider);
  }

  /**
   * Fills the activity's injected members through the injector made in initialize, which takes the
   * presenter from favoritePositionsPresenterProvider.
   */
  @Override
  public void inject(FavoritePositionsActivity view) {
    favoritePositionsActivityMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public FavoritePositionsViewComponent build() {
      // The check happens here, so a missing AppComponent fails at once with
      // IllegalStateException. Without it, the failure would come later, when a repository adapter
      // calls through a null reference.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoritePositionsViewComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder favoritePositionsViewModule(FavoritePositionsViewModule favoritePositionsViewModule) {
      // A null module throws NullPointerException. Otherwise the builder comes back unchanged so
      // calls can be chained.
      Preconditions.checkNotNull(favoritePositionsViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException. Calling this again replaces the
      // earlier AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.oblarioDeviceRepository() to the Provider<BedRepository> that the
   * presenter factory takes.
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
      // Each get() asks the AppComponent again and keeps no cache. A null result throws
      // NullPointerException with this message instead of reaching the presenter.
      return Preconditions.checkNotNull(
          appComponent.oblarioDeviceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.deviceSettingsRepository() to a Provider in the same way.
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
      // A null from the AppComponent fails here rather than inside the presenter.
      return Preconditions.checkNotNull(
          appComponent.deviceSettingsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
