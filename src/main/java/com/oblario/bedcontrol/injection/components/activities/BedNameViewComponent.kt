/*
 * Activity-scoped Dagger component that injects BedNameActivity from BedNameViewModule plus the
 * repositories and executor that AppComponent exposes; it must be built with an AppComponent.
 */
package com.oblario.bedcontrol.injection.components.activities

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.activities.BedNameViewModule
import com.oblario.bedcontrol.presentation.ui.settings.bedname.BedNameActivity
import dagger.Component
import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Component(dependencies = [AppComponent::class], modules = [BedNameViewModule::class])
@ActivityScope
interface BedNameViewComponent {
    fun inject(activity: BedNameActivity)
}
