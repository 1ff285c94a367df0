/*
 * Builds the favorite-positions settings presenter by resolving a BedRepository and a
 * DeviceSettingsRepository and handing them to FavoritePositionsViewModule.providesPresenter. The
 * module and providers are fixed at construction, either directly or through the static create
 * method, and are used only when get is called.
 */
package com.oblario.bedcontrol.injection.modules.activities;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.presentation.ui.settings.favoritepositions.FavoritePositionsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritePositionsViewModule_ProvidesPresenterFactory implements Factory<FavoritePositionsContract.FavoritePositionsPresenter> {
  private final FavoritePositionsViewModule module;

  private final Provider<BedRepository> bedRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  /**
   * No argument is checked here; a null shows up only when get runs.
   */
  public FavoritePositionsViewModule_ProvidesPresenterFactory(FavoritePositionsViewModule module,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.module = module;
    this.bedRepositoryProvider = bedRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public FavoritePositionsContract.FavoritePositionsPresenter get() {
    // Every call fetches both repositories again, bed first, and calls the module; this class
    // keeps no result, and checkNotNull turns a null presenter into NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.providesPresenter(bedRepositoryProvider.get(), deviceSettingsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritePositionsContract.FavoritePositionsPresenter> create(
      FavoritePositionsViewModule module, Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new FavoritePositionsViewModule_ProvidesPresenterFactory(module, bedRepositoryProvider, deviceSettingsRepositoryProvider);
  }
}
