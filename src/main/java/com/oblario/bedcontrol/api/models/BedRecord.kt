/*
 * Describes one bed as a JSON object for kotlinx.serialization.
 */
package com.oblario.bedcontrol.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing gatewayId key decodes as null.
 */
@Serializable
data class BedRecord(
    @SerialName("id")
    val id: String,
    @SerialName("name")
    val name: String,
    @SerialName("status")
    val status: BedStatus,
    @SerialName("gatewayId")
    val gatewayId: String? = null
)
