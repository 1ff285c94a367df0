/*
 * Connects LanguagesActivity to a LanguagesPresenter that the factory makes without any
 * constructor dependencies. A caller sets an AppComponent on the Builder, calls build(), and then
 * calls inject() for each activity. The constructor runs initialize once.
 */
package com.oblario.bedcontrol.injection.components.activities;

import com.oblario.bedcontrol.injection.components.AppComponent;
import com.oblario.bedcontrol.injection.modules.activities.LanguagesViewModule;
import com.oblario.bedcontrol.presentation.ui.settings.languages.LanguagesActivity;
import com.oblario.bedcontrol.presentation.ui.settings.languages.LanguagesActivity_MembersInjector;
import com.oblario.bedcontrol.presentation.ui.settings.languages.LanguagesPresenter;
import com.oblario.bedcontrol.presentation.ui.settings.languages.LanguagesPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLanguagesViewComponent implements LanguagesViewComponent {
  private Provider<LanguagesPresenter> languagesPresenterProvider;

  private MembersInjector<LanguagesActivity> languagesActivityMembersInjector;

  private DaggerLanguagesViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider must exist before LanguagesActivity_MembersInjector.create receives it,
   * so these two assignments have to stay in this order.
   */
  private void initialize(final Builder builder) {
    this.languagesPresenterProvider =
        LanguagesPresenter_Factory.create(MembersInjectors.<LanguagesPresenter>noOp());
    this.languagesActivityMembersInjector =
        LanguagesActivity_MembersInjector.create(languagesPresenterProvider);
  }

  /**
   * Hands the activity to the members injector, which supplies its presenter from
   * languagesPresenterProvider.
   */
  @Override
  public void inject(LanguagesActivity view) {
    languagesActivityMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public LanguagesViewComponent build() {
      // build() requires an AppComponent even though initialize passes nothing from it to the
      // factory. Leaving it unset throws IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLanguagesViewComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder languagesViewModule(LanguagesViewModule languagesViewModule) {
      // A null module throws NullPointerException. Otherwise the same builder is returned for
      // chaining.
      Preconditions.checkNotNull(languagesViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails right away. A second call replaces the stored AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
