/*
 * Fills the presenter field of a connection activity that already exists, using a provider, when
 * Dagger injects the activity. The create method is a static wrapper for the constructor.
 */
package com.oblario.bedcontrol.presentation.ui.connection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionActivity_MembersInjector
    implements MembersInjector<ConnectionActivity> {
  private final Provider<ConnectionPresenter> presenterProvider;

  public ConnectionActivity_MembersInjector(Provider<ConnectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConnectionActivity> create(
      Provider<ConnectionPresenter> presenterProvider) {
    return new ConnectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConnectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigning the field directly means it must be visible within this package. The provider is
    // asked again on every injection.
    instance.presenter = presenterProvider.get();
  }

}
