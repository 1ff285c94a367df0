/*
 * Describes a list header row that carries its text and uses the list_section layout.
 */
package com.oblario.bedcontrol.ui.common

import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable

class ListSectionBindable(val header: String) : Bindable {
    override val layoutResource: Int
        get() = R.layout.list_section
}
