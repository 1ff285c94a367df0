/*
 * Declares a Dagger component that injects SetupBedFragment, drawing bindings from
 * SetupBedViewModule and from whatever AppComponent exposes, with FragmentScope bindings cached
 * per component instance.
 */
package com.oblario.bedcontrol.injection.components.fragments

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.fragments.SetupBedViewModule
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed.SetupBedFragment

import dagger.Component

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SetupBedViewModule::class]
)
interface SetupBedViewComponent {
    fun inject(fragment: SetupBedFragment)
}
