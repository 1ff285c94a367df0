/*
 * Converts a panel language to and from its text code as bytes, using Kotlin's default UTF-8.
 * decode maps the two known codes to their enum values. It logs any other text and treats it as
 * British English.
 */
package com.oblario.sdk.models

import timber.log.Timber

data class PanelLanguage(
    val language: SystemLanguage
) {

    /**
     * For both enum values this produces exactly the text that decode matches back.
     */
    internal fun encode(): ByteArray {
        return this.language.code.toByteArray()
    }

    internal companion object {
        @OptIn(ExperimentalStdlibApi::class)
        fun decode(bytes: ByteArray): PanelLanguage {
            Timber.d("Reading Panel Language: ${bytes.decodeToString()}")
            val rawLang = bytes.decodeToString()
            // Matching is exact and case-sensitive, so "EN-US" or a code with trailing padding
            // bytes falls through to the default branch.
            return when (rawLang) {
                "en-gb" -> PanelLanguage(SystemLanguage.ENGLISH_GB)
                "en-us" -> PanelLanguage(SystemLanguage.ENGLISH_US)
                else -> {
                    Timber.e("Unsupported Panel Language [${bytes.decodeToString()}], setting en-gb")
                    PanelLanguage(SystemLanguage.ENGLISH_GB)
                }
            }
        }
    }
}
