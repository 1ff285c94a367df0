/*
 * Supplies a BedControlFragment with its BedControlPresenter by writing one value from the held
 * provider into the fragment's presenter field whenever injectMembers is called.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.bedcontrol;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BedControlFragment_MembersInjector implements MembersInjector<BedControlFragment> {
  private final Provider<BedControlPresenter> presenterProvider;

  public BedControlFragment_MembersInjector(Provider<BedControlPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BedControlFragment> create(
      Provider<BedControlPresenter> presenterProvider) {
    return new BedControlFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BedControlFragment instance) {
    // A null fragment throws before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This assignment needs package access to the field.
    instance.presenter = presenterProvider.get();
  }
}
