package com.oblario.bedcontrol.binding

import com.oblario.bedcontrol.BR

/**
 * An item that brings its own layout; the layout's variable [bindingId] receives the item.
 */
interface Bindable {
    val layoutResource: Int
    val bindingId: Int get() = BR.binding
}
