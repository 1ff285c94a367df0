/*
 * Connects SetupIntroFragment to a SetupIntroPresenter that depends on the BedRepository the
 * AppComponent hands out through oblarioDeviceRepository(). The only way in is Builder: build()
 * demands an AppComponent, and the constructor then runs initialize. initialize chains a
 * repository provider, the presenter factory over it and a fragment members injector over the
 * factory. inject passes the fragment to that injector.
 */
package com.oblario.bedcontrol.injection.components.fragments;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.fragments.SetupIntroViewModule;
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro.SetupIntroFragment;
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro.SetupIntroFragment_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro.SetupIntroPresenter;
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro.SetupIntroPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetupIntroViewComponent implements SetupIntroViewComponent {
  private Provider<BedRepository> oblarioDeviceRepositoryProvider;

  private Provider<SetupIntroPresenter> setupIntroPresenterProvider;

  private MembersInjector<SetupIntroFragment> setupIntroFragmentMembersInjector;

  private DaggerSetupIntroViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order; each reads the field assigned one step earlier, which would
   * still be null if the order changed.
   */
  private void initialize(final Builder builder) {
    this.oblarioDeviceRepositoryProvider =
        new com_oblario_bedcontrol_injection_components_AppComponent_oblarioDeviceRepository(
            builder.appComponent);
    // Passing the no-op members injector means no presenter fields get injected; the repository
    // arrives only through oblarioDeviceRepositoryProvider.
    this.setupIntroPresenterProvider =
        SetupIntroPresenter_Factory.create(
            MembersInjectors.<SetupIntroPresenter>noOp(),
            oblarioDeviceRepositoryProvider);
    this.setupIntroFragmentMembersInjector =
        SetupIntroFragment_MembersInjector.create(setupIntroPresenterProvider);
  }

  @Override
  public void inject(SetupIntroFragment view) {
    // The injector's only input is setupIntroPresenterProvider, so everything it sets on the
    // fragment comes from there.
    setupIntroFragmentMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public SetupIntroViewComponent build() {
      // build() refuses to run without an AppComponent and throws IllegalStateException with its
      // canonical name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetupIntroViewComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder setupIntroViewModule(SetupIntroViewModule setupIntroViewModule) {
      Preconditions.checkNotNull(setupIntroViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null fails fast with NullPointerException; a later call replaces an earlier
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_oblario_bedcontrol_injection_components_AppComponent_oblarioDeviceRepository
      implements Provider<BedRepository> {
    private final AppComponent appComponent;

    com_oblario_bedcontrol_injection_components_AppComponent_oblarioDeviceRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BedRepository get() {
      // Each get() asks the AppComponent again and keeps no cached BedRepository; null becomes a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.oblarioDeviceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
