/*
 * The supported languages, each carrying the lowercase code that PanelLanguage writes and matches.
 */
package com.oblario.sdk.models

enum class SystemLanguage(internal val code: String) {
    ENGLISH_US("en-us"),
    ENGLISH_GB("en-gb"),
}
