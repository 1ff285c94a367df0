/*
 * Supplies SearchFragment with a SearchPresenter whose BedRepository comes from the AppComponent's
 * oblarioDeviceRepository(). Builder collects the AppComponent and build() checks it. The
 * constructor's initialize then links three objects in turn: repository provider, presenter
 * factory and fragment members injector. Each inject call runs the injector on the fragment passed
 * in.
 */
package com.oblario.bedcontrol.injection.components.fragments;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.fragments.SearchViewModule;
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.search.SearchFragment;
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.search.SearchFragment_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.search.SearchPresenter;
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.search.SearchPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchViewComponent implements SearchViewComponent {
  private Provider<BedRepository> oblarioDeviceRepositoryProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  /**
   * Private: instances come only from Builder.build(), after the AppComponent check.
   */
  private DaggerSearchViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each step reads the field set just before it; a field read before it is
   * assigned would still be null.
   */
  private void initialize(final Builder builder) {
    this.oblarioDeviceRepositoryProvider =
        new com_oblario_bedcontrol_injection_components_AppComponent_oblarioDeviceRepository(
            builder.appComponent);
    // No presenter fields are injected (no-op members injector); the presenter gets the repository
    // only through oblarioDeviceRepositoryProvider.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            MembersInjectors.<SearchPresenter>noOp(),
            oblarioDeviceRepositoryProvider);
    this.searchFragmentMembersInjector =
        SearchFragment_MembersInjector.create(searchPresenterProvider);
  }

  @Override
  public void inject(SearchFragment view) {
    searchFragmentMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public SearchViewComponent build() {
      // An unset AppComponent ends here with an IllegalStateException naming the AppComponent
      // class.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchViewComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder searchViewModule(SearchViewModule searchViewModule) {
      Preconditions.checkNotNull(searchViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException on null, so build() never sees a null it was
      // handed; repeated calls overwrite.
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
      // No caching: every get() calls oblarioDeviceRepository() again, and a null answer throws
      // NullPointerException with this text.
      return Preconditions.checkNotNull(
          appComponent.oblarioDeviceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
