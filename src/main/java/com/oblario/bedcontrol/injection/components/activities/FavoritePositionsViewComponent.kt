/*
 * Activity-scoped Dagger component that injects FavoritePositionsActivity from
 * FavoritePositionsViewModule together with AppComponent's exposed repositories and executor; an
 * AppComponent instance is required when it is built.
 */
package com.oblario.bedcontrol.injection.components.activities

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.activities.FavoritePositionsViewModule
import com.oblario.bedcontrol.presentation.ui.settings.favoritepositions.FavoritePositionsActivity
import dagger.Component
import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Component(
        dependencies = [AppComponent::class],
        modules = [FavoritePositionsViewModule::class]
)
@ActivityScope
interface FavoritePositionsViewComponent {
    fun inject(activity: FavoritePositionsActivity)
}
