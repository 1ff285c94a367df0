/*
 * Defines the bed-settings screen. The presenter loads the bed's name, motor count and massage
 * flag and can disconnect the bed. The view displays those three values and handles the
 * disconnect, done and edit actions.
 */
package com.oblario.bedcontrol.presentation.ui.settings.bedsettings

import androidx.annotation.UiThread
import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface BedSettingsContract {

    interface BedSettingsPresenter : BasePresenter<BedSettingsView> {
        fun loadBedSettings()

        fun disconnectBed()
    }

    @UiThread
    interface BedSettingsView : BaseView {
        fun setBedName(name: String)

        fun setBedMotors(count: Int)

        fun setMassageEnabled(enabled: Boolean)

        fun onDisconnectClicked()

        fun onDoneClicked()

        fun onEditClicked()

        fun setupListeners()
    }
}
