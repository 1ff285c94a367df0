/*
 * Holds the three create-user values carried from input to terms acceptance.
 */
package com.oblario.bedcontrol.ui.onboarding.createuser

data class CreateUserPayload(
    val name: String,
    val email: String,
    val password: String,
)
