/*
 * Declares a Dagger component that injects SearchFragment, drawing bindings from SearchViewModule
 * and from whatever AppComponent exposes, with FragmentScope bindings cached per component
 * instance.
 */
package com.oblario.bedcontrol.injection.components.fragments

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.fragments.SearchViewModule
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.search.SearchFragment

import dagger.Component

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SearchViewModule::class]
)
interface SearchViewComponent {
    fun inject(fragment: SearchFragment)
}
