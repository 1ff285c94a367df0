/*
 * Lists every entry the settings screen can report, each routed by MoreFragment.onSettingClick.
 */
package com.oblario.bedcontrol.ui.more

enum class MoreSettingsType {
    BED_CONNECTION,
    WIFI,
    BED_NAMING,
    BED_SETUP,
    FAVOURITE_POSITIONS,
    AUTOMATIC_DRIVE,
    LANGUAGE,
    FACTORY_RESET,
    USER,
    VOICE_CONTROL,
    TROUBLESHOOTING,
    TERMS,
    PRIVACY_POLICY,
    ABOUT
}
