/*
 * Creates the bed-name screen presenter by fetching a BedRepository from its provider and handing
 * it to BedNameViewModule.providesPresenter.
 */
package com.oblario.bedcontrol.injection.modules.activities;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.presentation.ui.settings.bedname.BedNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BedNameViewModule_ProvidesPresenterFactory implements Factory<BedNameContract.BedNamePresenter> {
  private final BedNameViewModule module;

  private final Provider<BedRepository> bedRepositoryProvider;

  public BedNameViewModule_ProvidesPresenterFactory(BedNameViewModule module,
      Provider<BedRepository> bedRepositoryProvider) {
    this.module = module;
    this.bedRepositoryProvider = bedRepositoryProvider;
  }

  @Override
  public BedNameContract.BedNamePresenter get() {
    // Nothing is fetched until get is called, and every call fetches the repository and calls the
    // module again, so whether callers share one presenter depends on the module and the provider,
    // not on this class.
    return Preconditions.checkNotNull(module.providesPresenter(bedRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BedNameContract.BedNamePresenter> create(BedNameViewModule module,
      Provider<BedRepository> bedRepositoryProvider) {
    return new BedNameViewModule_ProvidesPresenterFactory(module, bedRepositoryProvider);
  }
}
