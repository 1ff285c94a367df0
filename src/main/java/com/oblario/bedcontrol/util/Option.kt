/*
 * Models an optional value as a sealed type: either the None singleton or a Some holding one
 * non-null value.
 */
package com.oblario.bedcontrol.util

sealed class Option<out T> {

    object None : Option<Nothing>() {
        override fun isEmpty() = true

        override fun toString() = "None"
    }

    data class Some<T : Any>(val t: T) : Option<T>() {
        override fun isEmpty() = false

        override fun toString() = "Some($t)"
    }

    abstract fun isEmpty(): Boolean

}
