/*
 * Declares a Dagger component that injects BedControlFragment, drawing bindings from
 * BedControlViewModule and from whatever AppComponent exposes, with FragmentScope bindings cached
 * per component instance.
 */
package com.oblario.bedcontrol.injection.components.fragments

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.fragments.BedControlViewModule
import com.oblario.bedcontrol.presentation.ui.control.fragments.bedcontrol.BedControlFragment

import dagger.Component

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [BedControlViewModule::class]
)
interface BedControlViewComponent {
    fun inject(fragment: BedControlFragment)
}
