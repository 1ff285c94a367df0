/*
 * Sets a SetupBedFragment's presenter field to whatever the stored Provider returns when
 * injectMembers is called. The provider is captured once by the constructor or create and queried
 * on every injection.
 */
package com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupBedFragment_MembersInjector implements MembersInjector<SetupBedFragment> {
  private final Provider<SetupBedPresenter> presenterProvider;

  public SetupBedFragment_MembersInjector(Provider<SetupBedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetupBedFragment> create(
      Provider<SetupBedPresenter> presenterProvider) {
    return new SetupBedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetupBedFragment instance) {
    // Null targets raise NullPointerException instead of reaching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
