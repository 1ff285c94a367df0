/*
 * Holds the row of favorite-position buttons and merges their hold events into one stream.
 * setFavoritePositions rebuilds the buttons from a list, disposing the earlier hold subscriptions
 * first. It forwards each button's states, tagged with its list index, into a relay, so observers
 * keep one subscription across rebuilds. releaseButtons releases sticky mode on every current
 * button.
 */
package com.oblario.bedcontrol.ui.control

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.CheckResult
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxrelay2.PublishRelay
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.databinding.ControlFavoritePositionsBinding
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.domain.models.Translation
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class FavoritePositionsInflatable(
    context: Context,
    private val onEmptyFavoriteClick: (index: Int) -> Unit
) : Inflatable(context) {

    override val binding: ControlFavoritePositionsBinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.control_favorite_positions,
            null,
            false
        ).apply {
            // Data binding variable id 1 receives this inflatable
            setVariable(BR.binding, this@FavoritePositionsInflatable)
        } as ControlFavoritePositionsBinding
    }

    /**
     * A relay has no terminal events, so a subscriber only gets events emitted after it
     * subscribes.
     */
    private val eventsRelay = PublishRelay.create<Pair<UiControl, HoldState>>()

    private val holdDisposables = CompositeDisposable()

    val favoritePositionsHeader = Translation.control.favoritePositions

    val favoriteButtons = ObservableArrayList<FavoriteButtonInflatable>()

    fun setFavoritePositions(positions: List<FavouritePosition>, automaticDrive: Boolean) {
        // Disposing the old subscriptions before replacing the buttons keeps discarded buttons
        // from feeding the relay.
        holdDisposables.clear()
        favoriteButtons.clear()
        val elements = positions.mapIndexed { index, favoritePosition ->
            FavoriteButtonInflatable(
                context = context,
                index = index,
                favoritePosition = favoritePosition,
                onEmptyFavoriteClick = onEmptyFavoriteClick
            ).apply {
                // automaticDrive sets sticky mode on every new button.
                setSticky(automaticDrive)
                holdDisposables.add(
                    getFavoriteHoldEvents()
                        .map { Pair(UiControl.FavoritePosition(index), it) }
                        .subscribe(eventsRelay)
                )
            }
        }
        // Adding all buttons at once sends one change to list observers after the clear.
        favoriteButtons.addAll(elements)
    }

    @CheckResult
    fun observeFavoritesHoldEvents(): Observable<Pair<UiControl, HoldState>> {
        // hide() stops callers from casting the stream back to the relay and pushing events into
        // it.
        return eventsRelay.hide()
    }

    fun releaseButtons() {
        favoriteButtons.forEach(FavoriteButtonInflatable::releaseButton)
    }
}
