/*
 * Pairs the bed-name presenter with its view: the presenter loads and saves the name, and the view
 * exposes it as one read-write text property.
 */
package com.oblario.bedcontrol.presentation.ui.settings.bedname

import androidx.annotation.UiThread
import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface BedNameContract {

    /**
     * Presenter
     */

    interface BedNamePresenter : BasePresenter<BedNameView> {
        fun loadBedName()

        fun saveBedName()
    }

    /**
     * Activity
     */

    @UiThread
    interface BedNameView : BaseView {
        var bedName: String

        fun setupClickListeners()
    }
}
