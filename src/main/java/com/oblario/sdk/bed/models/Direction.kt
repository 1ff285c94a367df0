/*
 * Two-way movement direction: UP or DOWN.
 */
package com.oblario.sdk.bed.models

enum class Direction {
    UP, DOWN
}
