/*
 * Fills the presenter field of a GuideFragment from a Provider on each injectMembers call. The
 * constructor and create only store the provider, so the presenter is obtained only when injection
 * happens.
 */
package com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideFragment_MembersInjector implements MembersInjector<GuideFragment> {
  private final Provider<GuidePresenter> presenterProvider;

  public GuideFragment_MembersInjector(Provider<GuidePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuideFragment> create(Provider<GuidePresenter> presenterProvider) {
    return new GuideFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuideFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
