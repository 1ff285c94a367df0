/*
 * The three measurement unit choices; the enum carries no extra data.
 */
package com.oblario.sdk.models

enum class Units {
    METRIC, IMPERIAL_US, METRIC_MM
}
