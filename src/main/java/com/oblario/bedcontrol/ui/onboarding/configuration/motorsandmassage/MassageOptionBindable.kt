/*
 * One yes-or-no massage answer as a selectable list item; the inflatable holds two of these under
 * single-choice selection.
 */
package com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage

import androidx.databinding.ObservableField

import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.binding.Selectable
import com.oblario.bedcontrol.domain.models.Translation

class MassageOptionBindable(val value: Boolean) : Bindable, Selectable {

    override val layoutResource = R.layout.massage_option

    /**
     * The label is the translated yes or no that matches value.
     */
    val text: CharSequence = if (value) Translation.defaultSection.yes else Translation.defaultSection.no
    override val selected = ObservableField<Boolean>()
}
