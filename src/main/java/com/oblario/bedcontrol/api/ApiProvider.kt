/*
 * Holds the app context and API key given to init, and builds one set of Retrofit services lazily
 * on the first read of authManager, oblarioService or homelineService. The auth calls use a plain
 * Retrofit instance. The other two services share an OkHttp client whose interceptor adds the
 * current access token as a Bearer header and whose authenticator gets the same AuthManager. init
 * must run before any getter, because context is read when Services is built. Calling init again
 * drops the cached Services, so the next read rebuilds them with the address property read afresh.
 */
package com.oblario.bedcontrol.api

import android.content.Context
import com.oblario.bedcontrol.api.services.AuthService
import com.oblario.bedcontrol.api.services.HomelineService
import com.oblario.bedcontrol.api.services.OblarioService
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.create

/**
 * The cloud API. Its address is read from the system property [BASE_URL_PROPERTY] when a service
 * is first used after [init]; nothing is contacted before that.
 */
object ApiProvider {
    const val BASE_URL_PROPERTY = "oblario.api.url"

    private lateinit var context: Context
    private lateinit var apiKey: String
    private var services: Services? = null

    fun init(context: Context, apiKey: String) {
        this.context = context.applicationContext
        this.apiKey = apiKey
        // Clearing the cache makes the next getter rebuild every client, so a new context or a
        // changed address property takes effect.
        services = null
    }

    /**
     * Throws UninitializedPropertyAccessException if init has not run, since apiKey is lateinit.
     */
    fun getApiKey(): String = apiKey

    val authManager: AuthManager get() = services().authManager
    val oblarioService: OblarioService get() = services().oblarioService
    val homelineService: HomelineService get() = services().homelineService

    /**
     * Synchronized so that concurrent first reads build only one Services. The address is read
     * here rather than in init, and a missing property throws IllegalStateException through error.
     */
    @Synchronized
    private fun services(): Services = services ?: Services(
        System.getProperty(BASE_URL_PROPERTY) ?: error("The cloud API address ($BASE_URL_PROPERTY) is not set")
    ).also { services = it }

    private class Services(baseUrl: String) {
        private val json = Json { ignoreUnknownKeys = true }
        private val converterFactory = json.asConverterFactory("application/json".toMediaType())
        /**
         * Retrofit needs a base URL ending in a slash. A value ending in "/api" gets "/" appended,
         * so relative paths such as auth/login resolve below it instead of replacing its last
         * segment.
         */
        private val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"

        /**
         * Declared before client because AccessTokenAuthenticator(authManager) reads this property
         * while client is built, and Kotlin initialises properties in order. Its own Retrofit has
         * no token interceptor.
         */
        val authManager = AuthManager(
            Retrofit.Builder().baseUrl(url).addConverterFactory(converterFactory).build().create<AuthService>(),
            CredentialStore(context)
        )

        // The signed-in calls carry the access token; on a 401 the authenticator refreshes it once.
        private val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = authManager.getAccessToken()
                // With no token the request goes out unchanged, not with an empty Bearer header.
                chain.proceed(
                    if (token == null) chain.request()
                    else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                )
            }
            .authenticator(AccessTokenAuthenticator(authManager))
            .build()

        private val retrofit = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build()

        val oblarioService: OblarioService = retrofit.create()
        val homelineService: HomelineService = retrofit.create()
    }
}
