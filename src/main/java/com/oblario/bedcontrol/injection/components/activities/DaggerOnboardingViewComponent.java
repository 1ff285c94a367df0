/*
 * Supplies OnboardingActivity with an OnboardingPresenter built from the SettingsRepository held
 * by AppComponent. build refuses to run without an AppComponent. initialize then links a provider
 * that reads that repository, a presenter factory that takes the provider, and a members injector
 * that takes the presenter provider. Calling inject passes the activity through that injector.
 */
package com.oblario.bedcontrol.injection.components.activities;

import com.oblario.bedcontrol.domain.repositories.SettingsRepository;
import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.activities.OnboardingViewModule;
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingActivity;
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingActivity_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingPresenter;
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnboardingViewComponent implements OnboardingViewComponent {
  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<OnboardingPresenter> onboardingPresenterProvider;

  private MembersInjector<OnboardingActivity> onboardingActivityMembersInjector;

  private DaggerOnboardingViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three assignments must stay in this order, because each create call takes the field set
   * just before it.
   */
  private void initialize(final Builder builder) {
    this.settingsRepositoryProvider =
        new com_oblario_bedcontrol_injection_components_AppComponent_settingsRepository(
            builder.appComponent);
    this.onboardingPresenterProvider =
        OnboardingPresenter_Factory.create(
            MembersInjectors.<OnboardingPresenter>noOp(),
            settingsRepositoryProvider);
    this.onboardingActivityMembersInjector =
        OnboardingActivity_MembersInjector.create(onboardingPresenterProvider);
  }

  @Override
  public void inject(OnboardingActivity view) {
    onboardingActivityMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public OnboardingViewComponent build() {
      // A missing AppComponent stops build with an IllegalStateException before any provider is
      // created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnboardingViewComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder onboardingViewModule(OnboardingViewModule onboardingViewModule) {
      // Accepts a module only to check that it is non-null; nothing keeps it.
      Preconditions.checkNotNull(onboardingViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused immediately; calling again overwrites the stored component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_oblario_bedcontrol_injection_components_AppComponent_settingsRepository
      implements Provider<SettingsRepository> {
    private final AppComponent appComponent;

    com_oblario_bedcontrol_injection_components_AppComponent_settingsRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SettingsRepository get() {
      // Each get goes back to AppComponent, and a null settings repository raises
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.settingsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
