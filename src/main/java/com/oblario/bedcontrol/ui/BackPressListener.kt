package com.oblario.bedcontrol.ui

/**
 * An interface intended to be implemented by fragments that want to overwrite the default behaviour
 * of intercepting the android back button.
 */
interface BackPressListener {
    /**
     * A implementing method should return true if the event should be 'consumed', preventing
     * the default behaviour.
     */
    fun onBackPressed(): Boolean
}
