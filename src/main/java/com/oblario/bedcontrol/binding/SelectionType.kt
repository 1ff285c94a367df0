package com.oblario.bedcontrol.binding

enum class SelectionType {
    /** Selecting one element deselects the others. */
    SINGLE_CHOICE
}
