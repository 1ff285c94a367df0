/*
 * Maps the lowercase JSON strings online and offline to enum constants.
 */
package com.oblario.bedcontrol.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BedStatus {
    @SerialName("online")
    ONLINE,

    @SerialName("offline")
    OFFLINE
}
