package com.oblario.sdk.models

data class LanguageInformation(
    val index: Int,
    val language: SystemLanguage
) {
    internal companion object {
        fun decode(bytes: ByteArray): LanguageInformation {
            // Needs at least two bytes. Bytes are signed, so the index is read as its unsigned value.
            val index  = bytes[0].toInt() and 0xFF
            val sizeN  = bytes[1].toInt()
            // Everything after the first two bytes is read as language text.
            val lang = PanelLanguage.decode(bytes.copyOfRange(2, bytes.size)).language
            return LanguageInformation(index, lang)
        }
    }
}
