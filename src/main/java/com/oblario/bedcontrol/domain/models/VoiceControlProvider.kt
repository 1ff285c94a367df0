/*
 * Enumerates two voice assistant platforms: Amazon Alexa and Google Assistant.
 */
package com.oblario.bedcontrol.domain.models

enum class VoiceControlProvider {
    AMAZON_ALEXA,
    GOOGLE_ASSISTANT,
}
