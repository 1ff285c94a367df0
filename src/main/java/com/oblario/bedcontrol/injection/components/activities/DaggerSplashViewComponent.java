/*
 * Connects SplashActivity to a SplashPresenter that the factory makes with no constructor
 * dependencies. A caller must set an AppComponent on the Builder before build(), then call
 * inject() for each activity. The constructor runs initialize once.
 */
package com.oblario.bedcontrol.injection.components.activities;

import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.activities.SplashViewModule;
import com.oblario.bedcontrol.presentation.ui.splash.SplashActivity;
import com.oblario.bedcontrol.presentation.ui.splash.SplashActivity_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.splash.SplashPresenter;
import com.oblario.bedcontrol.presentation.ui.splash.SplashPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashViewComponent implements SplashViewComponent {
  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider is created first because the members injector is built around it.
   * Swapping the two steps would pass null to SplashActivity_MembersInjector.create.
   */
  private void initialize(final Builder builder) {
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(MembersInjectors.<SplashPresenter>noOp());
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider);
  }

  /**
   * Delegates to the injector, which fills the activity's fields using splashPresenterProvider.
   */
  @Override
  public void inject(SplashActivity view) {
    splashActivityMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public SplashViewComponent build() {
      // Without an AppComponent, build() stops with IllegalStateException, even though initialize
      // reads nothing from it.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashViewComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder splashViewModule(SplashViewModule splashViewModule) {
      // Rejects null with NullPointerException, then returns this builder unchanged.
      Preconditions.checkNotNull(splashViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails here. A later call overwrites the earlier AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
