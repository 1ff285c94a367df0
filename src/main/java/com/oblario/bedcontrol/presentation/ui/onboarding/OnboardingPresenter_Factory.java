/*
 * Builds OnboardingPresenter objects for Dagger in two steps. get first pulls a SettingsRepository
 * from its provider and passes it to the constructor. It then runs the members injector on the new
 * presenter, so constructor injection always comes before field or method injection. create and
 * the constructor only keep references; no dependency is resolved until get is called.
 */
package com.oblario.bedcontrol.presentation.ui.onboarding;

import com.oblario.bedcontrol.domain.repositories.SettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final MembersInjector<OnboardingPresenter> onboardingPresenterMembersInjector;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public OnboardingPresenter_Factory(
      MembersInjector<OnboardingPresenter> onboardingPresenterMembersInjector,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.onboardingPresenterMembersInjector = onboardingPresenterMembersInjector;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Fields set by the members injector are not yet set while the presenter's constructor runs.
    // The object handed back is the same instance that was constructed.
    return MembersInjectors.injectMembers(
        onboardingPresenterMembersInjector, new OnboardingPresenter(settingsRepositoryProvider.get()));
  }

  public static Factory<OnboardingPresenter> create(
      MembersInjector<OnboardingPresenter> onboardingPresenterMembersInjector,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new OnboardingPresenter_Factory(
        onboardingPresenterMembersInjector, settingsRepositoryProvider);
  }
}
