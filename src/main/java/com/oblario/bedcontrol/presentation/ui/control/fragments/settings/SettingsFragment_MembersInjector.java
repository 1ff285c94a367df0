/*
 * Injects a SettingsFragment by storing a SettingsPresenter, taken from the held provider, into
 * its presenter field each time injectMembers runs.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Throwing early keeps the provider from being asked on behalf of a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field must be visible from this package for this write to compile.
    instance.presenter = presenterProvider.get();
  }
}
