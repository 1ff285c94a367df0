/*
 * Holds the two action flags that TimerEvent.encode packs into its action byte, with wake
 * defaulting to false.
 */
package com.oblario.sdk.desk.models.dpi

data class TimerEventAction(
    val displayBell: Boolean,
    internal val wake: Boolean = false,
)
