/*
 * Enumerates four scope levels: activity, fragment, parent fragment and grandparent fragment.
 */
package com.oblario.bedcontrol.util

enum class ViewModelScope {
    ACTIVITY,
    FRAGMENT,
    PARENT_FRAGMENT,
    GRANDPARENT_FRAGMENT
}
