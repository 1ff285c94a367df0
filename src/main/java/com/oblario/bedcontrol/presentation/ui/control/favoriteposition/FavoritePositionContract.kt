/*
 * Pairs the favorite-position view with its presenter. The view reads the slot index, builds the
 * chosen position and closes itself. The presenter receives that index and position to persist.
 */
package com.oblario.bedcontrol.presentation.ui.control.favoriteposition

import androidx.annotation.UiThread

import com.oblario.bedcontrol.domain.models.FavoritePosition

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BaseView

interface FavoritePositionContract {

    @UiThread
    interface FavoritePositionView : BaseView {
        fun setupListeners()
        fun getFavoritePositionFromBundle() : Int
        fun saveFavoritePosition()
        fun finishActivity()
    }

    interface FavoritePositionPresenter : BasePresenter<FavoritePositionView> {
        fun saveFavoritePosition(index : Int, favoritePosition: FavoritePosition)
    }

}
