/*
 * Answers an HTTP authentication challenge for OkHttp by retrying the request with a newer bearer
 * token, or gives up by returning null.
 */
package com.oblario.bedcontrol.api

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AccessTokenAuthenticator(
    private val tokenProvider: AccessTokenProvider
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // With no stored token there is nothing to refresh, so no retry is made.
        val currentAccessToken = tokenProvider.getAccessToken() ?: return null

        synchronized(this) {
            val newAccessToken = tokenProvider.getAccessToken()
            if (response.request.header("Authorization") != null) {
                // If the failed request carried the stored token, that token is stale and gets
                // refreshed; otherwise another thread under this lock already replaced it, so the
                // stored one is reused.
                return if ("Bearer $newAccessToken" == response.request.header("Authorization")) {
                    tokenProvider.refreshAccessToken()?.let {
                        response.request.newBuilder()
                            .removeHeader("Authorization")
                            .addHeader("Authorization", "Bearer $it")
                            .build()
                    }
                } else {
                    response.request.newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", "Bearer $newAccessToken")
                        .build()
                }
            }
        }

        return null
    }
}
