/*
 * Enumerates mattress layouts: four split variants and one full mattress.
 */
package com.oblario.bedcontrol.domain.models

enum class MattressType {
    SPLIT,
    TOP_SPLIT,
    BOTTOM_SPLIT,
    TOP_AND_BOTTOM_SPLIT,
    FULL
}
