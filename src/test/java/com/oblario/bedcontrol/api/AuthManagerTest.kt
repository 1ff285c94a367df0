/*
 * Checks account creation, log-in, token refresh and the reset-password link against a local cloud
 * server. The CloudTestServer rule starts that server for each test and points ApiProvider at it,
 * so the tests share no accounts.
 */
package com.oblario.bedcontrol.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {
    @get:Rule val cloud = CloudTestServer()

    @Test
    fun createUserStoresTheAccountAndLogsIn() = runBlocking {
        ApiProvider.authManager.createUser("Ann", "ann@example.com", "Secret-123")

        assertTrue(ApiProvider.authManager.isUserLoggedIn())
        assertEquals("Ann", ApiProvider.oblarioService.getUser().name)
    }

    @Test
    fun logInReplacesTheTokenOnlyWithTheRightPassword() = runBlocking {
        ApiProvider.authManager.createUser("Ann", "ann@example.com", "Secret-123")
        val firstToken = ApiProvider.authManager.getAccessToken()

        val error = runCatching { ApiProvider.authManager.logIn("ann@example.com", "wrong-pass") }.exceptionOrNull()
        // A wrong password fails with HTTP 401 and leaves the earlier access token in place.
        assertEquals(401, (error as HttpException).code())
        assertEquals(firstToken, ApiProvider.authManager.getAccessToken())

        ApiProvider.authManager.logIn("ann@example.com", "Secret-123")
        assertNotEquals(firstToken, ApiProvider.authManager.getAccessToken())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheCallRetried() = runBlocking {
        ApiProvider.authManager.createUser("Ann", "ann@example.com", "Secret-123")
        val oldToken = ApiProvider.authManager.getAccessToken()
        // The next call meets a rejected token, so it must refresh the token once and retry, which
        // the returned email and the new token show.
        cloud.server.expireAccessTokens()

        assertEquals("ann@example.com", ApiProvider.oblarioService.getUser().email)
        assertNotEquals(oldToken, ApiProvider.authManager.getAccessToken())
    }

    @Test
    fun resetPasswordUrlLeadsBackToTheApp() = runBlocking {
        val url = ApiProvider.authManager.getResetPasswordUrl()

        assertTrue(url.toString().startsWith(cloud.server.url))
        // The redirect_uri query parameter must lead back into the app through its own scheme.
        assertEquals("oblario://bed-control/reset-password-callback", url.getQueryParameter("redirect_uri"))
    }
}
