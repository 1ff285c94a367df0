/*
 * Selects the search target that the search flow hands to its scanning screen.
 */
package com.oblario.bedcontrol.ui.onboarding.search

enum class SearchFlowTarget {
    SINGLE_DEVICE,
    PRIMARY_DEVICE,
    SECONDARY_DEVICE
}
