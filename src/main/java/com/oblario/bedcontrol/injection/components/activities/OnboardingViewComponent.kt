/*
 * Activity-scoped Dagger component that injects OnboardingActivity, combining OnboardingViewModule
 * with AppComponent's exposed repositories and executor; it must be built with an AppComponent.
 */
package com.oblario.bedcontrol.injection.components.activities

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.activities.OnboardingViewModule
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingActivity
import dagger.Component
import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Component(
        dependencies = [AppComponent::class],
        modules = [OnboardingViewModule::class]
)
@ActivityScope
interface OnboardingViewComponent {
    fun inject(activity: OnboardingActivity)
}
