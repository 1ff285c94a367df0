/*
 * Declares a Dagger component that injects MassageFragment, drawing bindings from
 * MassageViewModule and from whatever AppComponent exposes, with FragmentScope bindings cached per
 * component instance.
 */
package com.oblario.bedcontrol.injection.components.fragments

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.fragments.MassageViewModule
import com.oblario.bedcontrol.presentation.ui.control.fragments.massage.MassageFragment

import dagger.Component

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [MassageViewModule::class]
)
interface MassageViewComponent {
    fun inject(fragment: MassageFragment)
}
