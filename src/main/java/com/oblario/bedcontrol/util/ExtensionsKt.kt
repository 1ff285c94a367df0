/*
 * Exposes a ViewGroup's children as a lazy sequence built on getChildAt, or as a list. Also adds a
 * guard helper that runs a block only when its receiver is null.
 */
@file:JvmName("ExtensionsKt")

package com.oblario.bedcontrol.util

import android.view.View
import android.view.ViewGroup

import java.util.NoSuchElementException

/**
 * Copies the children into a list when read, so later child changes are not reflected in it.
 */
val ViewGroup.views: List<View>
    get() = this.asSequence().toList()

fun ViewGroup.asSequence(): Sequence<View> {
    return object : Sequence<View> {
        override fun iterator(): Iterator<View> {
            return object : Iterator<View> {
                private var nextValue: View? = null
                private var done = false
                private var position = 0

                override fun hasNext(): Boolean {
                    // Reads one child ahead and caches it. The first null from getChildAt ends
                    // iteration for good, so repeated hasNext calls neither skip nor re-read a
                    // child.
                    if (nextValue == null && !done) {
                        nextValue = this@asSequence.getChildAt(position)
                        position++

                        if (nextValue == null) {
                            done = true
                        }
                    }

                    return nextValue != null
                }

                override fun next(): View {
                    if (!hasNext()) {
                        throw NoSuchElementException()
                    }

                    val answer = nextValue
                    // Clearing the cache makes the next hasNext advance to the following position.
                    nextValue = null

                    return answer!!
                }
            }
        }
    }
}

// Runs block only when the receiver is null, then returns the receiver.
inline fun <T> T.guard(block: T.() -> Unit): T {
    if (this == null) {
        block()
    }
    return this
}
