/*
 * Supplies the onboarding guide presenter to Dagger. Each get call takes a settings repository
 * from its provider, hands it to the module's providesPresenter method and rejects a null result.
 * The module and provider are fixed at construction, and create only wraps the constructor.
 */
package com.oblario.bedcontrol.injection.modules.fragments;

import com.oblario.bedcontrol.domain.repositories.SettingsRepository;
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide.GuideContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuideViewModule_ProvidesPresenterFactory
    implements Factory<GuideContract.GuidePresenter> {
  private final GuideViewModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GuideViewModule_ProvidesPresenterFactory(
      GuideViewModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GuideContract.GuidePresenter get() {
    // A null presenter from the module throws NullPointerException with the message below rather
    // than being returned.
    return Preconditions.checkNotNull(
        module.providesPresenter(settingsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.GuidePresenter> create(
      GuideViewModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GuideViewModule_ProvidesPresenterFactory(module, settingsRepositoryProvider);
  }
}
