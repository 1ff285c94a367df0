package com.oblario.bedcontrol.api.services

import com.oblario.bedcontrol.api.models.PairResponse
import com.oblario.bedcontrol.api.models.User
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * The signed-in user's account and bed pairing. A null field of updateUser is left out of the
 * request and stays unchanged.
 */
interface OblarioService {

    @GET("user")
    suspend fun getUser(): User

    @FormUrlEncoded
    @PATCH("user")
    suspend fun updateUser(@Field("name") name: String? = null, @Field("password") password: String? = null)

    @DELETE("user")
    suspend fun deleteUser()

    @FormUrlEncoded
    @POST("beds/pair")
    suspend fun pairDevice(@Field("pairing_code") pairingCode: String, @Field("name") bedName: String): PairResponse
}
