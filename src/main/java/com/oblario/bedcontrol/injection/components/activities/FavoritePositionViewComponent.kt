/*
 * Activity-scoped Dagger component that injects FavoritePositionActivity, drawing on
 * FavoritePositionViewModule and on the repositories and executor that AppComponent exposes; it
 * needs an AppComponent to be built.
 */
package com.oblario.bedcontrol.injection.components.activities

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.activities.FavoritePositionViewModule
import com.oblario.bedcontrol.presentation.ui.control.favoriteposition.FavoritePositionActivity
import dagger.Component
import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Component(dependencies = [AppComponent::class], modules = [FavoritePositionViewModule::class])
@ActivityScope
interface FavoritePositionViewComponent {
    fun inject(activity: FavoritePositionActivity)
}
