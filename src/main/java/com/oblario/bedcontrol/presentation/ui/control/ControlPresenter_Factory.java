/*
 * Builds a new ControlPresenter on each get call. It takes one BedRepository and one
 * DeviceSettingsRepository from their providers and passes them to the constructor. It then runs
 * the held members injector on the new object and returns it. The three collaborators are set once
 * in the constructor and only read afterwards, and create just wraps that constructor.
 */
package com.oblario.bedcontrol.presentation.ui.control;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ControlPresenter_Factory implements Factory<ControlPresenter> {
  /**
   * Applied only after the constructor has returned, so any field or method injection on the
   * presenter sees the constructor arguments already in place.
   */
  private final MembersInjector<ControlPresenter> controlPresenterMembersInjector;

  private final Provider<BedRepository> bedRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  public ControlPresenter_Factory(
      MembersInjector<ControlPresenter> controlPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.controlPresenterMembersInjector = controlPresenterMembersInjector;
    this.bedRepositoryProvider = bedRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public ControlPresenter get() {
    // Java evaluates arguments left to right, so the bed repository is requested before the
    // settings repository. If either provider throws, no presenter is built and injection never
    // runs.
    return MembersInjectors.injectMembers(
        controlPresenterMembersInjector,
        new ControlPresenter(bedRepositoryProvider.get(), deviceSettingsRepositoryProvider.get()));
  }

  public static Factory<ControlPresenter> create(
      MembersInjector<ControlPresenter> controlPresenterMembersInjector,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new ControlPresenter_Factory(
        controlPresenterMembersInjector, bedRepositoryProvider, deviceSettingsRepositoryProvider);
  }
}
