/*
 * Fills MassageFragment's presenter field from a MassagePresenter provider; create and the public
 * constructor produce the same injector.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.massage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MassageFragment_MembersInjector implements MembersInjector<MassageFragment> {
  private final Provider<MassagePresenter> presenterProvider;

  public MassageFragment_MembersInjector(Provider<MassagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MassageFragment> create(Provider<MassagePresenter> presenterProvider) {
    return new MassageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MassageFragment instance) {
    // Null targets are refused before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call does one provider lookup, and injecting the same fragment twice replaces the
    // earlier presenter.
    instance.presenter = presenterProvider.get();
  }
}
