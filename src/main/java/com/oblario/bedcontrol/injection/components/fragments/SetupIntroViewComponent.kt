/*
 * Declares a Dagger component that injects SetupIntroFragment, drawing bindings from
 * SetupIntroViewModule and from whatever AppComponent exposes, with FragmentScope bindings cached
 * per component instance.
 */
package com.oblario.bedcontrol.injection.components.fragments

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.fragments.SetupIntroViewModule
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro.SetupIntroFragment

import dagger.Component

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SetupIntroViewModule::class]
)
interface SetupIntroViewComponent {
    fun inject(fragment: SetupIntroFragment)
}
