/*
 * One favorite position with an index, an optional name and a Type, which defaults to UNSET.
 */
package com.oblario.bedcontrol.domain.models

data class FavoritePosition(
        var index: Int = 0,
        var name: String? = null,
        var type: Type = Type.UNSET
) {
    enum class Type {
        TV, SLEEP, READ, CUSTOM, UNSET
    }
}
