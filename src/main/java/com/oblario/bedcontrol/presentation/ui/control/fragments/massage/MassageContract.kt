/*
 * Declares the MVP contract for the massage screen: the view reports which bed sections are
 * selected, and the presenter exposes the four massage button actions.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.massage

import androidx.annotation.UiThread

import com.oblario.bedcontrol.ui.views.BedView

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface MassageContract {

    @UiThread
    interface MassageView : BaseView {

        fun setupListeners()

        /**
         * The presenter reads this on each intensity change to pick which motors to drive.
         */
        fun getSelectedSections(): List<BedView.Section>

        fun setupMassageBed()
    }

    interface MassagePresenter : BasePresenter<MassageView> {

        fun increaseIntensity()

        fun decreaseIntensity()

        fun toggleMassage()

        fun toggleMode()
    }
}
