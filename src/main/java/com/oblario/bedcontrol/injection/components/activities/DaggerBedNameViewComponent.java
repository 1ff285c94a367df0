/*
 * Injects a BedNamePresenter into BedNameActivity, building the presenter from the BedRepository
 * that AppComponent provides. The Builder must receive an AppComponent before build. initialize
 * then chains three objects: a provider that asks AppComponent for the repository, a presenter
 * factory fed by that provider, and a members injector fed by the presenter provider. inject hands
 * the activity to that injector.
 */
package com.oblario.bedcontrol.injection.components.activities;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.activities.BedNameViewModule;
import com.oblario.bedcontrol.presentation.ui.settings.bedname.BedNameActivity;
import com.oblario.bedcontrol.presentation.ui.settings.bedname.BedNameActivity_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.settings.bedname.BedNamePresenter;
import com.oblario.bedcontrol.presentation.ui.settings.bedname.BedNamePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBedNameViewComponent implements BedNameViewComponent {
  private Provider<BedRepository> oblarioDeviceRepositoryProvider;

  private Provider<BedNamePresenter> bedNamePresenterProvider;

  private MembersInjector<BedNameActivity> bedNameActivityMembersInjector;

  private DaggerBedNameViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each step passes the provider from the step before, so reordering would
   * hand a null field to the next create call.
   */
  private void initialize(final Builder builder) {
    this.oblarioDeviceRepositoryProvider =
        new com_oblario_bedcontrol_injection_components_AppComponent_oblarioDeviceRepository(
            builder.appComponent);
    this.bedNamePresenterProvider =
        BedNamePresenter_Factory.create(
            MembersInjectors.<BedNamePresenter>noOp(),
            oblarioDeviceRepositoryProvider);
    this.bedNameActivityMembersInjector =
        BedNameActivity_MembersInjector.create(bedNamePresenterProvider);
  }

  @Override
  public void inject(BedNameActivity view) {
    bedNameActivityMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public BedNameViewComponent build() {
      // Fails fast with an IllegalStateException naming AppComponent, rather than letting
      // initialize wrap a null component.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBedNameViewComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder bedNameViewModule(BedNameViewModule bedNameViewModule) {
      // The module is only null-checked and then dropped; the builder comes back unchanged.
      Preconditions.checkNotNull(bedNameViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once; a second call replaces the earlier component.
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
      // Asks AppComponent on every get, and a null repository throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(
          appComponent.oblarioDeviceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
