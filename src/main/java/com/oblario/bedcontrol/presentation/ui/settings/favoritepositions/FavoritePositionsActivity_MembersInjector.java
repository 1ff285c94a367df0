/*
 * Fills the presenter field of a FavoritePositionsActivity from the stored Provider each time
 * injectMembers runs. The constructor and the static create method only capture that provider, so
 * whether presenters are shared depends on how the provider scopes them.
 */
package com.oblario.bedcontrol.presentation.ui.settings.favoritepositions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritePositionsActivity_MembersInjector implements MembersInjector<FavoritePositionsActivity> {
  private final Provider<FavoritePositionsPresenter> presenterProvider;

  public FavoritePositionsActivity_MembersInjector(
      Provider<FavoritePositionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoritePositionsActivity> create(
      Provider<FavoritePositionsPresenter> presenterProvider) {
    return new FavoritePositionsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoritePositionsActivity instance) {
    // A null target fails fast, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
