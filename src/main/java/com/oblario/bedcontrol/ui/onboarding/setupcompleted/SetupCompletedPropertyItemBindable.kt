package com.oblario.bedcontrol.ui.onboarding.setupcompleted

import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable

/**
 * One row of the setup summary: a property title and its value.
 */
class SetupCompletedPropertyItemBindable(
    val title: String,
    val value: String,
) : Bindable {
    override val layoutResource: Int = R.layout.setup_completed_property
}
