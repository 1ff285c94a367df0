/*
 * Access modes, each carrying an integer code from 0 to 2.
 */
package com.oblario.sdk.models

enum class UserMode(internal val code: Int) {
    UNLOCKED(0),
    OWNER(1),
    GUEST(2)
}
