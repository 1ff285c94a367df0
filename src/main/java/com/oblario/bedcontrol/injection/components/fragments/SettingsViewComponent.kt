/*
 * Declares a Dagger component that injects SettingsFragment, drawing bindings from
 * SettingsViewModule and from whatever AppComponent exposes, with FragmentScope bindings cached
 * per component instance.
 */
package com.oblario.bedcontrol.injection.components.fragments

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.fragments.SettingsViewModule
import com.oblario.bedcontrol.presentation.ui.control.fragments.settings.SettingsFragment

import dagger.Component

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SettingsViewModule::class]
)
interface SettingsViewComponent {
    fun inject(fragment: SettingsFragment)
}
