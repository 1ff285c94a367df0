/*
 * Creates one BedControlPresenter per get call by fetching its two repositories from providers,
 * constructing the presenter, and running the stored members injector on it before returning it.
 * The providers and injector are supplied once, through the constructor or through create, and are
 * only read afterwards.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.bedcontrol;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BedControlPresenter_Factory implements Factory<BedControlPresenter> {
  private final MembersInjector<BedControlPresenter> bedControlPresenterMembersInjector;

  /**
   * This provider yields the BedRepository, which is passed as the presenter's first constructor
   * argument.
   */
  private final Provider<BedRepository> deviceRepositoryProvider;

  /**
   * Yields the DeviceSettingsRepository, which is the second constructor argument.
   */
  private final Provider<DeviceSettingsRepository> bedSettingsRepositoryProvider;

  public BedControlPresenter_Factory(
      MembersInjector<BedControlPresenter> bedControlPresenterMembersInjector,
      Provider<BedRepository> deviceRepositoryProvider,
      Provider<DeviceSettingsRepository> bedSettingsRepositoryProvider) {
    this.bedControlPresenterMembersInjector = bedControlPresenterMembersInjector;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.bedSettingsRepositoryProvider = bedSettingsRepositoryProvider;
  }

  @Override
  public BedControlPresenter get() {
    // Construction comes first and injection second, so the injector always works on a fully
    // constructed presenter.
    return MembersInjectors.injectMembers(
        bedControlPresenterMembersInjector,
        new BedControlPresenter(
            deviceRepositoryProvider.get(), bedSettingsRepositoryProvider.get()));
  }

  public static Factory<BedControlPresenter> create(
      MembersInjector<BedControlPresenter> bedControlPresenterMembersInjector,
      Provider<BedRepository> deviceRepositoryProvider,
      Provider<DeviceSettingsRepository> bedSettingsRepositoryProvider) {
    return new BedControlPresenter_Factory(
        bedControlPresenterMembersInjector,
        deviceRepositoryProvider,
        bedSettingsRepositoryProvider);
  }
}
