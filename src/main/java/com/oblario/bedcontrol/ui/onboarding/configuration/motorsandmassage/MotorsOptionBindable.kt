package com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage

import android.view.View

import androidx.databinding.ObservableField

import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.binding.Selectable

/**
 * One motor-count option; the inflatable creates them for 2, 3 and 4.
 */
class MotorsOptionBindable(val number: Int) : Bindable, Selectable {

    private val layoutResource = R.layout.motors_option

    /**
     * The label is the plain digits of the count, e.g. "3".
     */
    val text = number.toString()
    private val selected = ObservableField<Boolean>()

    override fun getLayoutResource(): Int = layoutResource
    override fun getSelected(): ObservableField<Boolean> = selected

    fun onClick(view: View) {
        text.slice(IntRange(1, 3))
    }
}
