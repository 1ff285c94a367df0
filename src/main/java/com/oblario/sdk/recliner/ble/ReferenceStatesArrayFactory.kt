package com.oblario.sdk.recliner.ble

import kotlinx.coroutines.flow.Flow

/**
 * Factory for creating the array of pairs used when combining the given flows.
 */
internal class ReferenceStatesArrayFactory(private val flowArray: Array<out Flow<*>>) : () -> Array<Pair<*, *>?> {
    override fun invoke(): Array<Pair<*, *>?> {
        // A new array on every call, with one null slot per given flow.
        return arrayOfNulls<Pair<*, *>>(flowArray.size)
    }
}
