/*
 * Gives a SetupIntroFragment its presenter by reading the stored Provider inside injectMembers;
 * the constructor and create just hold onto that provider for later calls.
 */
package com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupIntroFragment_MembersInjector implements MembersInjector<SetupIntroFragment> {
  private final Provider<SetupIntroPresenter> presenterProvider;

  public SetupIntroFragment_MembersInjector(Provider<SetupIntroPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetupIntroFragment> create(
      Provider<SetupIntroPresenter> presenterProvider) {
    return new SetupIntroFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetupIntroFragment instance) {
    // The null check runs before the provider is used, so a missing fragment never triggers
    // presenter creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
