/*
 * Creates the onboarding presenter by fetching a SettingsRepository from its provider and passing
 * it to OnboardingViewModule.providesOnboardingPresenter.
 */
package com.oblario.bedcontrol.injection.modules.activities;

import com.oblario.bedcontrol.domain.repositories.SettingsRepository;
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingViewModule_ProvidesOnboardingPresenterFactory implements Factory<OnboardingContract.OnboardingPresenter> {
  private final OnboardingViewModule module;

  /**
   * Typed as SettingsRepository, a different type from the DeviceSettingsRepository that the other
   * presenter factories take.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public OnboardingViewModule_ProvidesOnboardingPresenterFactory(OnboardingViewModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public OnboardingContract.OnboardingPresenter get() {
    // The repository is requested on each call and the module invoked anew, with no caching in
    // this class; a null presenter raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesOnboardingPresenter(settingsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnboardingContract.OnboardingPresenter> create(OnboardingViewModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new OnboardingViewModule_ProvidesOnboardingPresenterFactory(module, settingsRepositoryProvider);
  }
}
