/*
 * Shared string keys, each equal to its own constant name.
 */
package com.oblario.bedcontrol.domain.models

/**
 * The keys live in a companion object, so they are read as Constants.SPK_BED without an instance.
 */
class Constants {
    companion object {
        val SPK_BED: String = "SPK_BED"
        val SPK_DEVICE_SETTINGS: String = "SPK_DEVICE_SETTINGS"
        val SPK_HAS_SEEN_GUIDE: String = "SPK_HAS_SEEN_GUIDE"
        val SPK_LOCALE: String = "SPK_LOCALE"
        val INTENT_KEY_BED_OBJECT: String = "INTENT_KEY_BED_OBJECT"
    }
}
