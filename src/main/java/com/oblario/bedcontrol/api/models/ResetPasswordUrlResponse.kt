package com.oblario.bedcontrol.api.models

import android.net.Uri
import com.oblario.bedcontrol.api.serialization.UriSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if `message` is missing; Uri has no built-in serializer, hence UriSerializer.
 */
@Serializable
data class ResetPasswordUrlResponse(
    /**
     * The url for resetting the user's password, sent as the `message` field.
     */
    @SerialName("message")
    @Serializable(with = UriSerializer::class)
    val resetPasswordUrl: Uri,
)
