/*
 * Declares the guide screen's presenter and view pair: the view wires its button, and the
 * presenter reacts when the guide is hidden.
 */
package com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide

import androidx.annotation.UiThread

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface GuideContract {

    interface GuidePresenter : BasePresenter<GuideView> {

        fun onHideGuideClicked()

    }

    @UiThread
    interface GuideView : BaseView {

        fun setupClickListeners()

    }

}
