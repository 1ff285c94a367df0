/*
 * Produces the control screen presenter by fetching a BedRepository and a DeviceSettingsRepository
 * and passing both to ControlViewModule.providesPresenter; create is a static shortcut for the
 * constructor.
 */
package com.oblario.bedcontrol.injection.modules.activities;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;
import com.oblario.bedcontrol.presentation.ui.control.ControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlViewModule_ProvidesPresenterFactory implements Factory<ControlContract.ControlPresenter> {
  private final ControlViewModule module;

  private final Provider<BedRepository> bedRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  /**
   * Providers are stored, not invoked, so building this factory does not build either repository.
   */
  public ControlViewModule_ProvidesPresenterFactory(ControlViewModule module,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.module = module;
    this.bedRepositoryProvider = bedRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public ControlContract.ControlPresenter get() {
    // Each get call repeats the whole chain, provider lookups and then the module call, with no
    // caching here; a null from the module throws NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.providesPresenter(bedRepositoryProvider.get(), deviceSettingsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ControlContract.ControlPresenter> create(ControlViewModule module,
      Provider<BedRepository> bedRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new ControlViewModule_ProvidesPresenterFactory(module, bedRepositoryProvider, deviceSettingsRepositoryProvider);
  }
}
