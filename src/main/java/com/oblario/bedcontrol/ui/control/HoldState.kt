/*
 * The three phases of a press-and-hold gesture that holdEvents emits.
 */
package com.oblario.bedcontrol.ui.control

enum class HoldState {
    FIRST_TOUCH,
    HOLDING,
    RELEASED
}
