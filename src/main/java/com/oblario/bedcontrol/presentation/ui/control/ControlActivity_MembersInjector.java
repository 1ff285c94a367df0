/*
 * Sets the presenter field of an already built ControlActivity by asking the held provider once
 * per injectMembers call; create is a static shortcut for the constructor.
 */
package com.oblario.bedcontrol.presentation.ui.control;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControlActivity_MembersInjector implements MembersInjector<ControlActivity> {
  private final Provider<ControlPresenter> presenterProvider;

  public ControlActivity_MembersInjector(Provider<ControlPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ControlActivity> create(
      Provider<ControlPresenter> presenterProvider) {
    return new ControlActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ControlActivity instance) {
    // A null target throws here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so it must stay non-private and visible from this package.
    instance.presenter = presenterProvider.get();
  }
}
