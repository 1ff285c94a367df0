/*
 * Activity-scoped Dagger component that injects ConnectionActivity, combining ConnectionViewModule
 * with what AppComponent's provision methods expose; an AppComponent must be supplied when it is
 * built.
 */
package com.oblario.bedcontrol.injection.components.activities

import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.modules.activities.ConnectionViewModule
import com.oblario.bedcontrol.presentation.ui.connection.ConnectionActivity
import dagger.Component
import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Component(
        dependencies = [AppComponent::class],
        modules = [ConnectionViewModule::class]
)
@ActivityScope
interface ConnectionViewComponent {
    fun inject(activity: ConnectionActivity)
}
