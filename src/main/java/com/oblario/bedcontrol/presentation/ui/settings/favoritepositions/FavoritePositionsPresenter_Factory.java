/*
 * Produces a FavoritePositionsPresenter on every get call. It pulls a BedRepository and a
 * DeviceSettingsRepository from their providers, constructs the presenter with them, and then runs
 * the stored MembersInjector on the result, so field injection follows constructor injection. The
 * constructor and create only capture the three collaborators. Nothing is cached, so reuse of
 * instances depends entirely on the providers supplied.
 */
package com.oblario.bedcontrol.presentation.ui.settings.favoritepositions;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavoritePositionsPresenter_Factory implements Factory<FavoritePositionsPresenter> {
  private final MembersInjector<FavoritePositionsPresenter> favoritePositionsPresenterMembersInjector;

  private final Provider<BedRepository> bedRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  public FavoritePositionsPresenter_Factory(
      MembersInjector<FavoritePositionsPresenter> favoritePositionsPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.favoritePositionsPresenterMembersInjector = favoritePositionsPresenterMembersInjector;
    this.bedRepositoryProvider = bedRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public FavoritePositionsPresenter get() {
    // Arguments are resolved left to right, bed repository first; MembersInjectors.injectMembers
    // returns the same presenter it injected into.
    return MembersInjectors.injectMembers(favoritePositionsPresenterMembersInjector, new FavoritePositionsPresenter(bedRepositoryProvider.get(), deviceSettingsRepositoryProvider.get()));
  }

  public static Factory<FavoritePositionsPresenter> create(
      MembersInjector<FavoritePositionsPresenter> favoritePositionsPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new FavoritePositionsPresenter_Factory(favoritePositionsPresenterMembersInjector, bedRepositoryProvider, deviceSettingsRepositoryProvider);
  }
}
