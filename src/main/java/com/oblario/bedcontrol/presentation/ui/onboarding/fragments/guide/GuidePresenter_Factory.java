/*
 * Builds GuidePresenter objects for Dagger. get takes a SettingsRepository from its provider,
 * constructs the presenter with it, and then applies the members injector to that new instance.
 * Field and method injection therefore always follow construction. Storing the providers in the
 * constructor or create resolves nothing by itself.
 */
package com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide;

import com.oblario.bedcontrol.domain.repositories.SettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final MembersInjector<GuidePresenter> guidePresenterMembersInjector;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GuidePresenter_Factory(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.guidePresenterMembersInjector = guidePresenterMembersInjector;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GuidePresenter get() {
    // Each get call builds a new presenter unless the provider it came from is scoped. The
    // injected instance is what the caller receives.
    return MembersInjectors.injectMembers(
        guidePresenterMembersInjector, new GuidePresenter(settingsRepositoryProvider.get()));
  }

  public static Factory<GuidePresenter> create(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GuidePresenter_Factory(guidePresenterMembersInjector, settingsRepositoryProvider);
  }
}
