/*
 * Activity-scoped Dagger component that injects ControlActivity from ControlViewModule and from
 * the repositories and executor that AppComponent exposes; it is built with an AppComponent.
 */
package com.oblario.bedcontrol.injection.components.activities

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.activities.ControlViewModule
import com.oblario.bedcontrol.presentation.ui.control.ControlActivity
import dagger.Component
import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Component(dependencies = [AppComponent::class], modules = [ControlViewModule::class])
@ActivityScope
interface ControlViewComponent {
    fun inject(activity: ControlActivity)
}
