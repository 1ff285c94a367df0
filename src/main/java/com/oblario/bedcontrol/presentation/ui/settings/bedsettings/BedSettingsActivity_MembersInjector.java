/*
 * Sets a BedSettingsActivity's presenter field from a Provider whenever injectMembers runs. The
 * constructor and create only keep the provider, so no presenter exists until injection.
 */
package com.oblario.bedcontrol.presentation.ui.settings.bedsettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BedSettingsActivity_MembersInjector implements MembersInjector<BedSettingsActivity> {
  private final Provider<BedSettingsPresenter> presenterProvider;

  public BedSettingsActivity_MembersInjector(Provider<BedSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BedSettingsActivity> create(
      Provider<BedSettingsPresenter> presenterProvider) {
    return new BedSettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BedSettingsActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
