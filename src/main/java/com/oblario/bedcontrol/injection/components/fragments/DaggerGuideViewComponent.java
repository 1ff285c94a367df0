/*
 * Wires GuideFragment to a presenter built on the SettingsRepository that an AppComponent exposes.
 * Builder insists on an AppComponent, and the constructor then runs initialize. initialize chains
 * three objects: a provider that asks the AppComponent for the repository, the presenter factory
 * fed by that provider, and a members injector fed by the factory. inject runs that injector on
 * the fragment it is given.
 */
package com.oblario.bedcontrol.injection.components.fragments;

import com.oblario.bedcontrol.domain.repositories.SettingsRepository;
import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.fragments.GuideViewModule;
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide.GuideFragment;
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide.GuideFragment_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide.GuidePresenter;
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide.GuidePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGuideViewComponent implements GuideViewComponent {
  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<GuidePresenter> guidePresenterProvider;

  private MembersInjector<GuideFragment> guideFragmentMembersInjector;

  private DaggerGuideViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is built from the one before it, so this order is needed: swapping the steps would
   * pass a still-null provider onward.
   */
  private void initialize(final Builder builder) {
    this.settingsRepositoryProvider =
        new com_oblario_bedcontrol_injection_components_AppComponent_settingsRepository(
            builder.appComponent);
    // With the no-op members injector, no fields of the presenter are injected; the repository
    // reaches it only through settingsRepositoryProvider.
    this.guidePresenterProvider =
        GuidePresenter_Factory.create(
            MembersInjectors.<GuidePresenter>noOp(),
            settingsRepositoryProvider);
    this.guideFragmentMembersInjector =
        GuideFragment_MembersInjector.create(guidePresenterProvider);
  }

  @Override
  public void inject(GuideFragment view) {
    guideFragmentMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException, naming AppComponent, unless appComponent(...) was called
     * first.
     */
    public GuideViewComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuideViewComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder guideViewModule(GuideViewModule guideViewModule) {
      Preconditions.checkNotNull(guideViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent with a NullPointerException; a second call replaces the first.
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
      // Asks the AppComponent again on every get(), keeping nothing, and turns a null repository
      // into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.settingsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
