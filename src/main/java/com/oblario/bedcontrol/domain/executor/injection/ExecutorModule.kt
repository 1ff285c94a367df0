/*
 * Dagger module that binds the app's Executor to a ThreadExecutor.
 */
package com.oblario.bedcontrol.domain.executor.injection

import dagger.Module
import dagger.Provides
import dk.taltaren.arch.domain.executor.Executor
import dk.taltaren.arch.domain.executor.ThreadExecutor
import dk.taltaren.arch.domain.injection.scopes.AppScope

@Module
class ExecutorModule {
    @Provides
    @AppScope
    fun provideExecutor(): Executor = ThreadExecutor()
}
