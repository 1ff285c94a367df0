/*
 * Supplies the favorite-position presenter from a BedRepository and a DeviceSettingsRepository,
 * both looked up only when get is called and passed in that order to
 * FavoritePositionViewModule.providesPresenter.
 */
package com.oblario.bedcontrol.injection.modules.activities;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.presentation.ui.control.favoriteposition.FavoritePositionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritePositionViewModule_ProvidesPresenterFactory implements Factory<FavoritePositionContract.FavoritePositionPresenter> {
  private final FavoritePositionViewModule module;

  private final Provider<BedRepository> bedRepositoryProvider;

  /**
   * Typed as a provider of DeviceSettingsRepository, not SettingsRepository, which is a separate
   * type used by the onboarding factory.
   */
  private final Provider<DeviceSettingsRepository> settingsRepositoryProvider;

  public FavoritePositionViewModule_ProvidesPresenterFactory(FavoritePositionViewModule module,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.bedRepositoryProvider = bedRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public FavoritePositionContract.FavoritePositionPresenter get() {
    // The BedRepository is fetched before the settings repository because Java evaluates arguments
    // left to right; each call fetches both again and calls the module anew, and a null presenter
    // causes NullPointerException.
    return Preconditions.checkNotNull(module.providesPresenter(bedRepositoryProvider.get(), settingsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritePositionContract.FavoritePositionPresenter> create(
      FavoritePositionViewModule module, Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> settingsRepositoryProvider) {
    return new FavoritePositionViewModule_ProvidesPresenterFactory(module, bedRepositoryProvider, settingsRepositoryProvider);
  }
}
