/*
 * Wires MassageFragment to a MassagePresenter built on the BedRepository that an AppComponent
 * returns from oblarioDeviceRepository(). A caller goes through Builder, which must be given an
 * AppComponent, and the constructor then calls initialize. initialize links a repository provider,
 * the presenter factory that reads it, and a members injector that reads the presenter factory.
 * inject hands the fragment to that injector.
 */
package com.oblario.bedcontrol.injection.components.fragments;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.fragments.MassageViewModule;
import com.oblario.bedcontrol.presentation.ui.control.fragments.massage.MassageFragment;
import com.oblario.bedcontrol.presentation.ui.control.fragments.massage.MassageFragment_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.control.fragments.massage.MassagePresenter;
import com.oblario.bedcontrol.presentation.ui.control.fragments.massage.MassagePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMassageViewComponent implements MassageViewComponent {
  private Provider<BedRepository> oblarioDeviceRepositoryProvider;

  private Provider<MassagePresenter> massagePresenterProvider;

  private MembersInjector<MassageFragment> massageFragmentMembersInjector;

  private DaggerMassageViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built in dependency order: the presenter factory needs oblarioDeviceRepositoryProvider and the
   * injector needs massagePresenterProvider, so reordering would capture null fields.
   */
  private void initialize(final Builder builder) {
    this.oblarioDeviceRepositoryProvider =
        new com_oblario_bedcontrol_injection_components_AppComponent_oblarioDeviceRepository(
            builder.appComponent);
    // The no-op members injector injects no presenter fields, which leaves the BedRepository
    // provider as the presenter's only input here.
    this.massagePresenterProvider =
        MassagePresenter_Factory.create(
            MembersInjectors.<MassagePresenter>noOp(),
            oblarioDeviceRepositoryProvider);
    this.massageFragmentMembersInjector =
        MassageFragment_MembersInjector.create(massagePresenterProvider);
  }

  @Override
  public void inject(MassageFragment view) {
    massageFragmentMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException, naming AppComponent, when appComponent(...) has not been
     * called.
     */
    public MassageViewComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMassageViewComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder massageViewModule(MassageViewModule massageViewModule) {
      Preconditions.checkNotNull(massageViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails at once with NullPointerException rather than at build(); the last
      // AppComponent given wins.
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
      // Calls oblarioDeviceRepository() on every get() with no caching; a null result becomes a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.oblarioDeviceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
