/*
 * Retrofit calls for sign-up, log-in, the password-reset link and token refresh. ApiProvider
 * builds them on a Retrofit instance without the token interceptor or the authenticator.
 */
package com.oblario.bedcontrol.api.services

import com.oblario.bedcontrol.api.models.LogInResponse
import com.oblario.bedcontrol.api.models.RefreshTokenResponse
import com.oblario.bedcontrol.api.models.ResetPasswordUrlResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthService {

    /**
     * The Unit return means only the HTTP status matters. For a suspend call, Retrofit throws
     * HttpException on a non-2xx reply.
     */
    @FormUrlEncoded
    @POST("users")
    suspend fun createUser(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("password") password: String
    )

    @FormUrlEncoded
    @POST("auth/login")
    suspend fun logIn(@Field("email") email: String, @Field("password") password: String): LogInResponse

    /**
     * callbackUrl is sent as the callback_url query parameter, URL-encoded by Retrofit.
     */
    @GET("auth/reset-password-url")
    suspend fun getResetPasswordUrl(@Query("callback_url") callbackUrl: String): ResetPasswordUrlResponse

    @FormUrlEncoded
    @POST("auth/refresh")
    suspend fun refreshAccessToken(@Field("refresh_token") refreshToken: String): RefreshTokenResponse
}
