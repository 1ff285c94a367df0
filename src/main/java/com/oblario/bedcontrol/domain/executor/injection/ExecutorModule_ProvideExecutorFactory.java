/*
 * Adapts ExecutorModule.provideExecutor to Dagger's Factory interface. create wraps a module, and
 * each get calls the module again.
 */
package com.oblario.bedcontrol.domain.executor.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.taltaren.arch.domain.executor.Executor;

/**
 * Supplies the Executor that AppComponent exposes.
 */
public final class ExecutorModule_ProvideExecutorFactory implements Factory<Executor> {
  private final ExecutorModule module;

  public ExecutorModule_ProvideExecutorFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    // A null from the module throws NullPointerException with this message instead of being passed
    // on.
    return Preconditions.checkNotNull(module.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Executor> create(ExecutorModule module) {
    return new ExecutorModule_ProvideExecutorFactory(module);
  }
}
