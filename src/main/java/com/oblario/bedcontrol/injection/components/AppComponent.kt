/*
 * Declares the application-scoped Dagger graph built from the five listed modules. App gets its
 * fields through inject. The provision methods expose the repositories and Executor, so the
 * activity components that list AppComponent as a dependency can receive them.
 */
package com.oblario.bedcontrol.injection.components

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.domain.executor.injection.ExecutorModule
import com.oblario.bedcontrol.domain.interactors.injection.InteractorModule
import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import com.oblario.bedcontrol.domain.repositories.SettingsRepository
import com.oblario.bedcontrol.injection.modules.AppModule
import com.oblario.bedcontrol.injection.modules.RepositoryModule
import com.oblario.bedcontrol.injection.modules.StorageModule
import dagger.Component
import dk.taltaren.arch.domain.executor.Executor
import dk.taltaren.arch.domain.injection.scopes.AppScope

@Component(
        modules = [
            AppModule::class,
            RepositoryModule::class,
            ExecutorModule::class,
            InteractorModule::class,
            StorageModule::class])
@AppScope
interface AppComponent {

    // Application
    fun inject(app: App)

    // Expose repositories
    fun oblarioDeviceRepository(): BedRepository
    fun settingsRepository(): SettingsRepository
    /**
     * Building DeviceSettingsRepository reads the stored settings in its constructor.
     */
    fun deviceSettingsRepository(): DeviceSettingsRepository

    // Expose Executor
    fun executor(): Executor
}
