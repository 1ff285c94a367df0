/*
 * Supplies the setup intro presenter to Dagger. The get method pulls a bed repository from its
 * provider, hands it to the module's providesPresenter method and returns the result after a null
 * check. The module and provider are final and set once, and create only wraps the constructor.
 */
package com.oblario.bedcontrol.injection.modules.fragments;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro.SetupIntroContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupIntroViewModule_ProvidesPresenterFactory
    implements Factory<SetupIntroContract.SetupIntroPresenter> {
  private final SetupIntroViewModule module;

  private final Provider<BedRepository> bedRepositoryProvider;

  public SetupIntroViewModule_ProvidesPresenterFactory(
      SetupIntroViewModule module, Provider<BedRepository> bedRepositoryProvider) {
    this.module = module;
    this.bedRepositoryProvider = bedRepositoryProvider;
  }

  @Override
  public SetupIntroContract.SetupIntroPresenter get() {
    // A null return from the module throws NullPointerException with the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.providesPresenter(bedRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetupIntroContract.SetupIntroPresenter> create(
      SetupIntroViewModule module, Provider<BedRepository> bedRepositoryProvider) {
    return new SetupIntroViewModule_ProvidesPresenterFactory(module, bedRepositoryProvider);
  }
}
