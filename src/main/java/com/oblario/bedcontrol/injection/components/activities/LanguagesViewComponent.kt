/*
 * Activity-scoped Dagger component that injects LanguagesActivity from LanguagesViewModule plus
 * the repositories and executor that AppComponent exposes; it must be built with an AppComponent.
 */
package com.oblario.bedcontrol.injection.components.activities

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.activities.LanguagesViewModule
import com.oblario.bedcontrol.presentation.ui.settings.languages.LanguagesActivity
import dagger.Component
import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Component(
        dependencies = [AppComponent::class],
        modules = [LanguagesViewModule::class]
)
@ActivityScope
interface LanguagesViewComponent {
    fun inject(activity: LanguagesActivity)
}
