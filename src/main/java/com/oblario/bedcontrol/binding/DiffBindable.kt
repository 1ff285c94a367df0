package com.oblario.bedcontrol.binding

/**
 * A [Bindable] that tells whether another item is the same row and whether its content changed.
 */
interface DiffBindable : Bindable {
    fun isItemTheSame(item: Any?): Boolean
    fun isContentTheSame(item: Any?): Boolean
}
