/*
 * Binds Context and App from the App instance handed to the constructor, each cached once per
 * app-scoped component.
 */
package com.oblario.bedcontrol.injection.modules

import android.content.Context

import com.oblario.bedcontrol.App

import dagger.Module
import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.AppScope

@Module
class AppModule(private val application: App) {

    @AppScope
    @Provides
    fun provideContext(): Context {
        // The bound Context is the base context the App wraps, not the App object itself.
        return application.baseContext
    }

    @AppScope
    @Provides
    fun provideApp(): App {
        return application
    }
}
