/*
 * Decodes a token response whose snake_case JSON keys map to camelCase properties.
 */
package com.oblario.bedcontrol.api.models

import com.oblario.bedcontrol.api.serialization.TokenDurationSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.Duration

/**
 * expiresIn goes through TokenDurationSerializer to become a threetenbp Duration; no field has a
 * default, so a missing key fails decoding.
 */
@Serializable
data class LogInResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("token_type")
    val tokenType: String,
    @Serializable(with = TokenDurationSerializer::class)
    @SerialName("expires_in")
    val expiresIn: Duration,
    @SerialName("refresh_token")
    val refreshToken: String
)
