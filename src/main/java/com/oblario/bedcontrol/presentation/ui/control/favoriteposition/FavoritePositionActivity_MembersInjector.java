/*
 * Gives an existing FavoritePositionActivity its presenter. Each injectMembers call checks the
 * target, then stores one value from the held FavoritePositionPresenter provider.
 */
package com.oblario.bedcontrol.presentation.ui.control.favoriteposition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritePositionActivity_MembersInjector implements MembersInjector<FavoritePositionActivity> {
  private final Provider<FavoritePositionPresenter> presenterProvider;

  public FavoritePositionActivity_MembersInjector(Provider<FavoritePositionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoritePositionActivity> create(
      Provider<FavoritePositionPresenter> presenterProvider) {
    return new FavoritePositionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoritePositionActivity instance) {
    // Rejecting null first means the provider is never asked for a presenter that could not be
    // stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned straight into the field, which therefore cannot be private.
    instance.presenter = presenterProvider.get();
  }
}
