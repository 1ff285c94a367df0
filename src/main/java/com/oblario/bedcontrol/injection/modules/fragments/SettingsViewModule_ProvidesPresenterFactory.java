/*
 * Supplies the settings presenter of the control screens to Dagger, passing a bed repository from
 * its provider to the module's providesPresenter method whenever get is called. Both collaborators
 * are fixed at construction, and create is only a static route to the constructor.
 */
package com.oblario.bedcontrol.injection.modules.fragments;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.presentation.ui.control.fragments.settings.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsViewModule_ProvidesPresenterFactory
    implements Factory<SettingsContract.SettingsPresenter> {
  private final SettingsViewModule module;

  private final Provider<BedRepository> bedRepositoryProvider;

  public SettingsViewModule_ProvidesPresenterFactory(
      SettingsViewModule module, Provider<BedRepository> bedRepositoryProvider) {
    this.module = module;
    this.bedRepositoryProvider = bedRepositoryProvider;
  }

  @Override
  public SettingsContract.SettingsPresenter get() {
    // Each call reads the provider again and rejects a null presenter with a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.providesPresenter(bedRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.SettingsPresenter> create(
      SettingsViewModule module, Provider<BedRepository> bedRepositoryProvider) {
    return new SettingsViewModule_ProvidesPresenterFactory(module, bedRepositoryProvider);
  }
}
