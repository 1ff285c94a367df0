/*
 * Declares a Dagger component that injects GuideFragment, combining GuideViewModule bindings with
 * those AppComponent exposes; FragmentScope bindings live as long as one component instance.
 */
package com.oblario.bedcontrol.injection.components.fragments

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.fragments.GuideViewModule
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide.GuideFragment

import dagger.Component

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [GuideViewModule::class]
)
interface GuideViewComponent {
    fun inject(fragment: GuideFragment)
}
