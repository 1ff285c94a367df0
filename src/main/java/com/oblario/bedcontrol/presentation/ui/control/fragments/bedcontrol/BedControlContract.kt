/*
 * Declares the two sides of the bed control screen: the presenter takes user commands such as
 * moving all or selected legs, stopping, toggling the light and moving to a favorite, while the
 * view reports its section selection and shows favorites, dialogs and the motor count.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.bedcontrol

import androidx.annotation.UiThread

import com.oblario.bedcontrol.domain.models.FavoritePosition
import com.oblario.bedcontrol.ui.views.BedView

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface BedControlContract {

    /**
     * BedControlFragment passes the favorite button's tag value to moveToFavorite, not a
     * zero-based index.
     */
    interface BedControlPresenter : BasePresenter<BedControlView> {
        fun loadBedSettings()
        fun stopBed()
        fun moveAllUp()
        fun moveAllDown()
        fun moveSelectedLegsDown()
        fun moveSelectedLegsUp()
        fun toggleBedLight()
        fun moveToFavorite(index: Int)
    }

    /**
     * The androidx UiThread annotation marks every view method as meant for the main thread.
     */
    @UiThread
    interface BedControlView : BaseView {
        fun isWholeBedSelected(): Boolean
        fun getSelectedSections(): List<BedView.Section>
        fun deSelectBed()
        fun setFavorites(favorites: Array<FavoritePosition?>)
        fun setupButtonListeners()
        fun hideFavoriteButtons()
        fun setupFavoriteButtonListeners()
        fun showFavoritesAlertDialog(position: Int)
        fun startFavoriteActivity(position: Int)
        fun setNumberOfMotors(motorCount: Int)
    }
}
