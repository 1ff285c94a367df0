/*
 * Retrofit calls on one bed, addressed by its id in the path. ApiProvider creates them on the
 * shared client, so each carries the access token.
 */
package com.oblario.bedcontrol.api.services

import com.oblario.bedcontrol.api.models.BedRecord
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The paired beds: their online status, name and the four favourite positions.
 */
interface HomelineService {

    @GET("beds/{id}")
    suspend fun getBedStatus(@Path("id") bedId: String): BedRecord

    /**
     * Every field is non-null and sent, so an update must resend the name and all four favourites,
     * unchanged ones included.
     */
    @FormUrlEncoded
    @PUT("beds/{id}")
    suspend fun updateBed(
        @Path("id") bedId: String,
        @Field("name") name: String,
        @Field("favourite1") favourite1: String,
        @Field("favourite2") favourite2: String,
        @Field("favourite3") favourite3: String,
        @Field("favourite4") favourite4: String
    )
}
