/*
 * Gives SettingsFragment a SettingsPresenter backed by the BedRepository from the AppComponent's
 * oblarioDeviceRepository(). Builder must receive an AppComponent before build(), and the private
 * constructor then calls initialize. initialize makes a provider over that AppComponent, the
 * presenter factory reading it and a members injector reading the factory. inject applies the
 * injector to the fragment it receives.
 */
package com.oblario.bedcontrol.injection.components.fragments;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.fragments.SettingsViewModule;
import com.oblario.bedcontrol.presentation.ui.control.fragments.settings.SettingsFragment;
import com.oblario.bedcontrol.presentation.ui.control.fragments.settings.SettingsFragment_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.control.fragments.settings.SettingsPresenter;
import com.oblario.bedcontrol.presentation.ui.control.fragments.settings.SettingsPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsViewComponent implements SettingsViewComponent {
  private Provider<BedRepository> oblarioDeviceRepositoryProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), once appComponent has passed its null check.
   */
  private DaggerSettingsViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses the field made just before it, so the three steps keep this order; moved
   * up, a step would capture null.
   */
  private void initialize(final Builder builder) {
    this.oblarioDeviceRepositoryProvider =
        new com_oblario_bedcontrol_injection_components_AppComponent_oblarioDeviceRepository(
            builder.appComponent);
    // Given a no-op members injector, nothing is injected into presenter fields;
    // oblarioDeviceRepositoryProvider is its sole dependency here.
    this.settingsPresenterProvider =
        SettingsPresenter_Factory.create(
            MembersInjectors.<SettingsPresenter>noOp(),
            oblarioDeviceRepositoryProvider);
    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(settingsPresenterProvider);
  }

  @Override
  public void inject(SettingsFragment view) {
    settingsFragmentMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public SettingsViewComponent build() {
      // A missing AppComponent gives an IllegalStateException with the class's canonical name,
      // thrown before any wiring happens.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsViewComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder settingsViewModule(SettingsViewModule settingsViewModule) {
      Preconditions.checkNotNull(settingsViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException right here; calling twice keeps the
      // second.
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
      // Repeats the oblarioDeviceRepository() call on every get(); a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.oblarioDeviceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
