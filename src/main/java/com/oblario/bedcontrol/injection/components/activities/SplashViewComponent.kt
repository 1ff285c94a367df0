/*
 * Activity-scoped Dagger component that injects SplashActivity from SplashViewModule and from the
 * repositories and executor that AppComponent exposes; it is built with an AppComponent.
 */
package com.oblario.bedcontrol.injection.components.activities

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.activities.SplashViewModule
import com.oblario.bedcontrol.presentation.ui.splash.SplashActivity
import dagger.Component
import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Component(dependencies = [AppComponent::class], modules = [SplashViewModule::class])
@ActivityScope
interface SplashViewComponent {
    fun inject(activity: SplashActivity)
}
