package com.oblario.bedcontrol.presentation.ui.settings.favoritepositions

import androidx.annotation.UiThread

import com.oblario.bedcontrol.domain.models.FavoritePosition

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

/**
 * This specifies the contract between the view and the presenter.
 */
interface FavoritePositionsContract {
    /**
     * Every view method must be called on the main thread.
     */
    @UiThread
    interface FavoritePositionsView : BaseView {


        /**
         * Listen for clicks on the different favorite position selection buttons.
         */
        fun setupClickListeners()

        /**
         * Fill UI with favorite position data.
         */
        fun setFavoritePosition(favorites: Array<FavoritePosition?>)

        /**
         * Show/Hide radiogroup depending on if a position is selected or not
         */
        fun showRadioGroup()

        /**
         * Show/Hide save button depending on the selected button and radiobutton.
         */
        fun showSaveButton()

        /**
         * Select a radiobutton depending on favorite position type.
         */
        fun selectRadioButton()

        /**
         * Clear data from the screen (selection, radiobutton)
         */
        fun clearSelected()

        /**
         * Dialog showed, if position already was set and user wants to override.
         */
        fun showOverrideDialog()

        /**
         * Starts the save procedure of a favorite position to Bed and a persistent device.
         */
        fun saveFavoritePosition()

    }

    /**
     * The presenter loads from and saves to the device settings for the current bed.
     */
    interface FavoritePositionsPresenter: BasePresenter<FavoritePositionsView> {
        /**
         * Load favorite positions from persistent device.
         */
        fun loadFavoritePositions()

        /**
         * Save favorite position to given position.
         */
        fun saveFavoritePosition(index: Int, favoritePosition: FavoritePosition)

    }
}
