/*
 * Supplies the languages presenter straight from LanguagesViewModule.providesPresenter, which
 * takes no dependencies, so this factory holds only the module.
 */
package com.oblario.bedcontrol.injection.modules.activities;

import com.oblario.bedcontrol.presentation.ui.settings.languages.LanguagesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguagesViewModule_ProvidesPresenterFactory implements Factory<LanguagesContract.LanguagesPresenter> {
  private final LanguagesViewModule module;

  public LanguagesViewModule_ProvidesPresenterFactory(LanguagesViewModule module) {
    this.module = module;
  }

  @Override
  public LanguagesContract.LanguagesPresenter get() {
    // The module is called on every get; a null return throws NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNull(module.providesPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguagesContract.LanguagesPresenter> create(LanguagesViewModule module) {
    return new LanguagesViewModule_ProvidesPresenterFactory(module);
  }
}
