/*
 * Supplies the massage presenter to Dagger. The get method asks the provider for a bed repository,
 * passes it to the module's providesPresenter method and returns the result once it is checked for
 * null. The module and provider are set once in the constructor, and create is a static form of
 * it.
 */
package com.oblario.bedcontrol.injection.modules.fragments;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.presentation.ui.control.fragments.massage.MassageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MassageViewModule_ProvidesPresenterFactory
    implements Factory<MassageContract.MassagePresenter> {
  private final MassageViewModule module;

  private final Provider<BedRepository> bedRepositoryProvider;

  public MassageViewModule_ProvidesPresenterFactory(
      MassageViewModule module, Provider<BedRepository> bedRepositoryProvider) {
    this.module = module;
    this.bedRepositoryProvider = bedRepositoryProvider;
  }

  @Override
  public MassageContract.MassagePresenter get() {
    // The repository is fetched again on every get call, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesPresenter(bedRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MassageContract.MassagePresenter> create(
      MassageViewModule module, Provider<BedRepository> bedRepositoryProvider) {
    return new MassageViewModule_ProvidesPresenterFactory(module, bedRepositoryProvider);
  }
}
