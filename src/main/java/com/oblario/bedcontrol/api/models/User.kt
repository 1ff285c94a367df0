/*
 * Carries a user's name and email as a kotlinx.serialization data class.
 */
package com.oblario.bedcontrol.api.models

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val name: String,
    val email: String
)
