/*
 * Returns a new SplashPresenter from its no-argument constructor on every get call, after the
 * stored MembersInjector has set its injectable fields; create and the constructor only keep that
 * injector.
 */
package com.oblario.bedcontrol.presentation.ui.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  public SplashPresenter_Factory(MembersInjector<SplashPresenter> splashPresenterMembersInjector) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
  }

  @Override
  public SplashPresenter get() {
    // No instance is cached here, so repeated calls give separate presenters.
    return MembersInjectors.injectMembers(splashPresenterMembersInjector, new SplashPresenter());
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector) {
    return new SplashPresenter_Factory(splashPresenterMembersInjector);
  }
}
