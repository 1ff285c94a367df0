/*
 * Supplies the splash presenter from SplashViewModule.providesSplashPresenter, which needs no
 * dependencies, so the module is the only state kept.
 */
package com.oblario.bedcontrol.injection.modules.activities;

import com.oblario.bedcontrol.presentation.ui.splash.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewModule_ProvidesSplashPresenterFactory implements Factory<SplashContract.SplashPresenter> {
  private final SplashViewModule module;

  public SplashViewModule_ProvidesSplashPresenterFactory(SplashViewModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.SplashPresenter get() {
    // Called afresh on each get; if the module returns null, checkNotNull throws
    // NullPointerException rather than passing null on.
    return Preconditions.checkNotNull(module.providesSplashPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.SplashPresenter> create(SplashViewModule module) {
    return new SplashViewModule_ProvidesSplashPresenterFactory(module);
  }
}
