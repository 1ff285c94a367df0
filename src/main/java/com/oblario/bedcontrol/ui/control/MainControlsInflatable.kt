/*
 * Wraps the main controls layout: the binding is inflated on first access with this object as its
 * binding variable, each MainControl value selects the hold-event stream of one of four buttons,
 * and the light button gives plain clicks.
 */
package com.oblario.bedcontrol.ui.control

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.view.clicks
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.databinding.ControlMainControlsBinding
import io.reactivex.Observable

class MainControlsInflatable(context: Context) : Inflatable(context) {

    override val binding: ControlMainControlsBinding by lazy {
        DataBindingUtil.inflate<ControlMainControlsBinding>(
            LayoutInflater.from(context),
            R.layout.control_main_controls,
            null,
            false
        ).apply {
            setVariable(BR.binding, this@MainControlsInflatable)
        }
    }

    /**
     * Built on first request and shared, so every subscriber of one control uses a single upstream
     * touch subscription while any subscriber remains.
     */
    private val singleUpHoldEvents: Observable<HoldState> by lazy { binding.controlSingleUp.holdEvents().share() }
    private val singleDownHoldEvents: Observable<HoldState> by lazy { binding.controlSingleDown.holdEvents().share() }

    /**
     * The multi buttons back the DOUBLE_UP and DOUBLE_DOWN controls.
     */
    private val doubleUpHoldEvents: Observable<HoldState> by lazy { binding.controlMultiUp.holdEvents().share() }
    private val doubleDownHoldEvents: Observable<HoldState> by lazy { binding.controlMultiDown.holdEvents().share() }

    fun observeMainControlHoldEvents(control: MainControl): Observable<HoldState> {
        // The when is exhaustive, so a new MainControl value needs a branch here.
        return when (control) {
            MainControl.SINGLE_UP -> singleUpHoldEvents
            MainControl.SINGLE_DOWN -> singleDownHoldEvents
            MainControl.DOUBLE_UP -> doubleUpHoldEvents
            MainControl.DOUBLE_DOWN -> doubleDownHoldEvents
        }
    }

    fun observeLightButtonClicks(): Observable<Unit> {
        return binding.lightButton.clicks()
    }

    enum class MainControl {
        SINGLE_UP,
        SINGLE_DOWN,
        DOUBLE_UP,
        DOUBLE_DOWN
    }
}
