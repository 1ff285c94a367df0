/*
 * Decodes the JSON body of a token refresh reply into one immutable value: @SerialName maps each
 * snake_case key to a property, and the time fields go through InstantSerializer or
 * TokenDurationSerializer to become threetenbp Instant and Duration values instead of raw JSON
 * values.
 */
package com.oblario.bedcontrol.api.models

import com.oblario.bedcontrol.api.serialization.InstantSerializer
import com.oblario.bedcontrol.api.serialization.TokenDurationSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * No property has a default value, so decoding fails when any of these keys is missing from the
 * body.
 */
@Serializable
data class RefreshTokenResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("id_token")
    val idToken: String,
    @SerialName("token_type")
    val tokenType: String,
    @SerialName("not_before")
    @Serializable(with = InstantSerializer::class)
    val notBefore: Instant,
    @SerialName("expires_in")
    @Serializable(with = TokenDurationSerializer::class)
    val expiresIn: Duration,
    @SerialName("expires_on")
    @Serializable(with = InstantSerializer::class)
    val expiresOn: Instant,
    @SerialName("resource")
    val resource: String,
    @SerialName("id_token_expires_in")
    @Serializable(with = TokenDurationSerializer::class)
    val idTokenExpiresIn: Duration,
    @SerialName("profile_info")
    val profileInfo: String,
    @SerialName("refresh_token")
    val refreshToken: String,
    @SerialName("refresh_token_expires_in")
    @Serializable(with = TokenDurationSerializer::class)
    val refreshTokenExpiresIn: Duration
)
