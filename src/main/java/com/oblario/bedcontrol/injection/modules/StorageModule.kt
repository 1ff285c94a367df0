/*
 * Binds the PrefManager interface to PrefManagerImpl, built from the graph's Context and cached
 * under AppScope, so every repository shares one instance.
 */
package com.oblario.bedcontrol.injection.modules

import android.content.Context

import com.oblario.bedcontrol.domain.managers.PrefManager
import com.oblario.bedcontrol.storage.PrefManagerImpl

import dagger.Module
import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.AppScope

@Module
class StorageModule {

    @Provides
    @AppScope
    fun providePrefManager(context: Context): PrefManager {
        return PrefManagerImpl(context)
    }
}
