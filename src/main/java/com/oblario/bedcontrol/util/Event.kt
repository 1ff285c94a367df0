package com.oblario.bedcontrol.util

/**
 * A value sent once through LiveData: [contentIfNotHandled] hands it out the first time only, so
 * an observer that comes back after a configuration change does not act on it again.
 */
class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}
