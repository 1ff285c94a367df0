/*
 * Provides the splash presenter as its contract interface; it takes no dependencies from the
 * graph.
 */
package com.oblario.bedcontrol.injection.modules.activities

import com.oblario.bedcontrol.presentation.ui.splash.SplashContract
import com.oblario.bedcontrol.presentation.ui.splash.SplashPresenter

import dagger.Module
import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Module
class SplashViewModule {

    /**
     * ActivityScope keeps a single presenter per component instance.
     */
    @ActivityScope
    @Provides
    fun providesSplashPresenter(): SplashContract.SplashPresenter {
        return SplashPresenter()
    }
}
