/*
 * Signs users up and in through AuthService, stores the returned token pair in CredentialStore,
 * and serves those tokens to the HTTP layer as its AccessTokenProvider. The login state is simply
 * whether an access token is stored.
 */
package com.oblario.bedcontrol.api

import android.net.Uri

import com.oblario.bedcontrol.api.services.AuthService

import kotlinx.coroutines.runBlocking

class AuthManager(
    private val authService: AuthService,
    private val credentialStore: CredentialStore
) : AccessTokenProvider {

    suspend fun createUser(name: String, email: String, password: String) {
        authService.createUser(name, email, password)
        // Runs only if account creation returns without throwing, so a successful signup leaves
        // the tokens stored.
        logIn(email, password)
    }

    suspend fun logIn(email: String, password: String) {
        val response = authService.logIn(email, password)
        credentialStore.accessToken = response.accessToken
        credentialStore.refreshToken = response.refreshToken
    }

    suspend fun getResetPasswordUrl(): Uri {
        return authService.getResetPasswordUrl(RESET_PASSWORD_CALLBACK_URL).resetPasswordUrl
    }

    /**
     * Forgets both tokens, so the next signed-in call goes out without a token.
     */
    fun logOut() {
        credentialStore.accessToken = null
        credentialStore.refreshToken = null
    }

    fun isUserLoggedIn(): Boolean {
        return credentialStore.accessToken != null
    }
    override fun getAccessToken(): String? {
        return credentialStore.accessToken
    }

    override fun refreshAccessToken(): String? {
        val refreshToken = credentialStore.refreshToken ?: return null

        // runBlocking bridges the synchronous provider method to the suspending service call and
        // blocks the calling thread until it finishes.
        return runBlocking {
            // A failed refresh is caught and yields null, leaving the stored access token as it
            // was.
            val newAccessToken = runCatching {
                authService.refreshAccessToken(refreshToken).accessToken
            }

            if (newAccessToken.isSuccess) {
                credentialStore.accessToken = newAccessToken.getOrNull()
            }

            newAccessToken.getOrNull()
        }
    }

    companion object {
        private const val RESET_PASSWORD_CALLBACK_URL = "oblario://bed-control/reset-password-callback"
    }
}
