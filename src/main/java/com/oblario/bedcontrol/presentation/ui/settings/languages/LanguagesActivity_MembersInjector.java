/*
 * Assigns a presenter taken from the stored Provider to a LanguagesActivity's presenter field
 * whenever injectMembers is called; create is a static shortcut for the constructor.
 */
package com.oblario.bedcontrol.presentation.ui.settings.languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguagesActivity_MembersInjector implements MembersInjector<LanguagesActivity> {
  private final Provider<LanguagesPresenter> presenterProvider;

  public LanguagesActivity_MembersInjector(Provider<LanguagesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguagesActivity> create(
      Provider<LanguagesPresenter> presenterProvider) {
    return new LanguagesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LanguagesActivity instance) {
    // Rejecting null up front means the provider is never consulted for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
