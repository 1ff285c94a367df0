/*
 * One motor-count choice as a selectable list item labelled with its number; the inflatable
 * creates one each for 2, 3 and 4.
 */
package com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage

import android.view.View

import androidx.databinding.ObservableField

import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.binding.Selectable

class MotorsOptionBindable(val number: Int) : Bindable, Selectable {

    override val layoutResource = R.layout.motors_option

    val text = number.toString()
    override val selected = ObservableField<Boolean>()

    fun onClick(view: View) {
    }
}
