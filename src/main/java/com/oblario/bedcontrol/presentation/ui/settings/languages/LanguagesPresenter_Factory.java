/*
 * Creates a LanguagesPresenter through its no-argument constructor on each get call, then passes
 * it through the stored MembersInjector so any injectable fields are set before it is returned.
 */
package com.oblario.bedcontrol.presentation.ui.settings.languages;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LanguagesPresenter_Factory implements Factory<LanguagesPresenter> {
  private final MembersInjector<LanguagesPresenter> languagesPresenterMembersInjector;

  public LanguagesPresenter_Factory(
      MembersInjector<LanguagesPresenter> languagesPresenterMembersInjector) {
    this.languagesPresenterMembersInjector = languagesPresenterMembersInjector;
  }

  @Override
  public LanguagesPresenter get() {
    // A new presenter is built per call; the factory keeps no instance of its own.
    return MembersInjectors.injectMembers(languagesPresenterMembersInjector, new LanguagesPresenter());
  }

  public static Factory<LanguagesPresenter> create(
      MembersInjector<LanguagesPresenter> languagesPresenterMembersInjector) {
    return new LanguagesPresenter_Factory(languagesPresenterMembersInjector);
  }
}
