/*
 * Assigns a presenter from a Provider to a BedNameActivity's presenter field on each injectMembers
 * call. The constructor and create only store the provider, deferring resolution until injection.
 */
package com.oblario.bedcontrol.presentation.ui.settings.bedname;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BedNameActivity_MembersInjector implements MembersInjector<BedNameActivity> {
  private final Provider<BedNamePresenter> presenterProvider;

  public BedNameActivity_MembersInjector(Provider<BedNamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BedNameActivity> create(
      Provider<BedNamePresenter> presenterProvider) {
    return new BedNameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BedNameActivity instance) {
    // A null activity fails with NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
