/*
 * Sets up process-wide libraries when the app process starts and restores the user's saved
 * language. onCreate publishes the instance, forces Flavor to load, then runs the init steps in a
 * fixed order and ends with loadLanguage. Language flows from UserPreferences through setLocale
 * into NStack. loadLanguage runs once in onCreate and again on a background thread after
 * NStack.appOpen succeeds. Two global handlers, one for RxJava 2 and one for RxJava 3, decide
 * which stray Rx errors are only logged and which crash the process.
 */
package com.oblario.bedcontrol

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen
import com.oblario.bedcontrol.api.ApiProvider
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.components.DaggerAppComponent
import com.oblario.bedcontrol.injection.modules.AppModule
import com.oblario.bedcontrol.preferences.UserPreferences
import com.oblario.sdk.Oblario
import dk.taltaren.nstack.kotlin.NStack
import dk.taltaren.nstack.kotlin.models.Result
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class App : Application() {

    /**
     * The object graph of the older screens (package presentation), built from AppModule on first use.
     */
    val appComponent: AppComponent by lazy { DaggerAppComponent.builder().appModule(AppModule(this)).build() }

    override fun onCreate() {
        super.onCreate()
        // Assigned before every other step so code reached from the init calls can use
        // App.instance; reading it earlier throws UninitializedPropertyAccessException.
        instance = this

        // Reading these forces Flavor to initialize now, so a build with an unrecognized flavor
        // fails at startup through error() instead of at first use.
        Flavor.brand
        Flavor.features

        initThreeTenBP()
        initOblario()
        initTimber()
        initApi()
        initStetho()
        initNStack()
        catchRxJavaUndeliveredExceptions()
        // Runs after initNStack, so NStack is already initialized when setLocale calls
        // NStack.setLanguage.
        loadLanguage()
    }

    private fun initThreeTenBP() {
        AndroidThreeTen.init(this)
    }

    private fun initOblario() {
        Oblario.init(this)
    }

    private fun initApi() {
        ApiProvider.init(this, "YOUR_API_KEY")
    }

    private fun initNStack() {
        NStack.setTranslationClass(Translation::class.java)
        NStack.init(this, false)
        // appOpen runs off the main thread, and on success the saved language is applied again. An
        // Error result is turned into an exception by error(), so it reaches onFailure like any
        // thrown failure and is only logged.
        GlobalScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                when (val res = NStack.appOpen()) {
                    is Result.Success -> {
                        Timber.d("AppOpen Success")
                        loadLanguage()
                    }
                    is Result.Error -> error(res.error::class.java.simpleName)
                }
            }.onFailure {
                Timber.e("AppOpen Error")
            }
        }
    }

    fun setLocale(locale: Locale) {
        val languageTag = locale.toLanguageTag()
        Timber.d("Setting Locale: %s", languageTag)
        // The preference is written before NStack is touched, so the choice persists even when
        // setLanguage throws.
        UserPreferences(this).locale = locale
        try {
            // The tag is parsed back into a Locale with language and region, e.g. "en-GB".
            NStack.setLanguage(Locale.forLanguageTag(languageTag))
        } catch (e: KotlinNullPointerException) {
            Timber.e("NStack failed to do its thing but at least it won't crash now")
        }
    }

    private fun catchRxJavaUndeliveredExceptions() {
        // Undeliverable errors are logged and swallowed; every other error, including a missing
        // onError, is rethrown wrapped in RuntimeException, which crashes the process.
        RxJavaPlugins.setErrorHandler { throwable: Throwable? ->
            if (throwable is UndeliverableException) {
                Timber.e(throwable, "Exception couldn't be delivered")
            } else if (throwable is OnErrorNotImplementedException) {
                Timber.e(throwable.cause, "onError not implemented")
                throw  RuntimeException(throwable)
            } else throw RuntimeException(throwable)
        }
        // Same policy for RxJava 3, whose plugin hooks are separate from RxJava 2.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler {
            if (it is io.reactivex.rxjava3.exceptions.UndeliverableException) {
                Timber.e(it, "Exception couldn't be delivered")
            } else if (it is io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException) {
                Timber.e(it.cause, "onError not implemented")
                throw  RuntimeException(it)
            } else throw RuntimeException(it)
        }
    }

    fun loadLanguage() {
        // Nothing happens if no locale is stored. A locale whose tag is "und", such as Locale(""),
        // is skipped. Locale("en", "GB") gives "en-GB" and is passed to setLocale.
        UserPreferences(this).locale?.let {
            val locale = when (it.toLanguageTag()) {
                "und" -> null
                else -> it
            }
            if (locale != null) {
                setLocale(locale)
            }
        }
    }

    private fun initStetho() {
    }

    private fun initTimber() {
    }

    companion object {
        lateinit var instance: App
            private set
    }
}
