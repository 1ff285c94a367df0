/*
 * Activity-scoped Dagger component that fills BedSettingsActivity from BedSettingsViewModule and
 * from AppComponent's exposed repositories and executor; it must be built with an AppComponent
 * instance.
 */
package com.oblario.bedcontrol.injection.components.activities

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.activities.BedSettingsViewModule
import com.oblario.bedcontrol.presentation.ui.settings.bedsettings.BedSettingsActivity
import dagger.Component
import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Component(dependencies = [AppComponent::class], modules = [BedSettingsViewModule::class])
@ActivityScope
interface BedSettingsViewComponent {
    fun inject(activity: BedSettingsActivity)
}
