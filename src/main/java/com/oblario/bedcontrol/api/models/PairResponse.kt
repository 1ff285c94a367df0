/*
 * Carries an id, name and BedStatus as a serializable value.
 */
package com.oblario.bedcontrol.api.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any is missing.
 */
@Serializable
data class PairResponse(
    val id: String,
    val name: String,
    val status: BedStatus,
)
