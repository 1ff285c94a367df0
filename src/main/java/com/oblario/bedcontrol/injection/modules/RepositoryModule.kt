/*
 * Builds the three repositories as app-scoped singletons, so all consumers in one component share
 * them. Each one takes the graph's PrefManager, and BedRepository also needs a Context, so both
 * must be bound in the same graph.
 */
package com.oblario.bedcontrol.injection.modules

import android.content.Context

import com.oblario.bedcontrol.domain.managers.PrefManager
import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import com.oblario.bedcontrol.domain.repositories.SettingsRepository

import dagger.Module
import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.AppScope

@Module
class RepositoryModule {

    @Provides
    @AppScope
    fun providesOblarioDeviceRepository(context: Context, prefManager: PrefManager): BedRepository {
        // Only this repository receives the Context; the provider's name differs from the
        // BedRepository type it binds.
        return BedRepository(context, prefManager)
    }

    @Provides
    @AppScope
    fun providesSettingsRepository(prefManager: PrefManager): SettingsRepository {
        // SettingsRepository and DeviceSettingsRepository are built from the same PrefManager
        // instance.
        return SettingsRepository(prefManager)
    }

    @Provides
    @AppScope
    fun providesDeviceSettingsRepository(prefManager: PrefManager): DeviceSettingsRepository {
        return DeviceSettingsRepository(prefManager)
    }
}
