/*
 * Wraps one favorite-position button. The position kind sets its label and icon. The binding is
 * inflated lazily on first access, and inflation also wires clicks to the empty-favorite callback
 * with the button's index. Hold events become first-touch, holding and released states on the main
 * thread, and sticky mode is set or released on the underlying button.
 */
package com.oblario.bedcontrol.ui.control

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.annotation.CheckResult
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.databinding.ControlFavoriteButtonBinding
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.ignoreValue
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class FavoriteButtonInflatable(
    context: Context,
    val index: Int,
    favoritePosition: FavouritePosition,
    private val onEmptyFavoriteClick: (index: Int) -> Unit
) : Inflatable(context) {

    /**
     * The first access inflates the layout without a parent and binds this object to it. It then
     * runs onInflate before returning the binding, so the click wiring happens exactly once.
     */
    override val binding: ControlFavoriteButtonBinding by lazy {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.control_favorite_button,
            null,
            false
        ).apply {
            // Data binding variable id 1 receives this inflatable
            setVariable(BR.binding, this@FavoriteButtonInflatable)
        } as ControlFavoriteButtonBinding
        onInflate(binding)
        binding
    }

    /**
     * An unset position gets an empty label here and a null icon below.
     */
    val label: CharSequence = when (favoritePosition) {
        is FavouritePosition.TV -> Translation.favoritePositions.tv
        is FavouritePosition.Read -> Translation.favoritePositions.read
        is FavouritePosition.Relax -> Translation.favoritePositions.relax
        is FavouritePosition.Sleep -> Translation.favoritePositions.sleep
        is FavouritePosition.Custom -> favoritePosition.name
        is FavouritePosition.Unset -> ""
    }

    @DrawableRes
    val icon: Int? = when (favoritePosition) {
        is FavouritePosition.TV -> R.drawable.ic_favourite_tv
        is FavouritePosition.Read -> R.drawable.ic_favourite_read
        is FavouritePosition.Relax -> R.drawable.ic_favourite_relax
        is FavouritePosition.Sleep -> R.drawable.ic_favourite_sleep
        is FavouritePosition.Custom -> R.drawable.ic_favourite_own
        is FavouritePosition.Unset -> null
    }

    @CheckResult
    fun getFavoriteHoldEvents(): Observable<HoldState> {
        // scan pairs the previous and the current hold flag, seeded with false to false, and the
        // seed is emitted first. Example: the seed plus inputs true, true, false give
        // (false,false), (false,true), (true,true), (true,false), which map to RELEASED,
        // FIRST_TOUCH, HOLDING, RELEASED.
        return binding.button.holdEvents()
            .scan(false to false) { (_, second), third -> second to third }
            .observeOn(AndroidSchedulers.mainThread())
            .map { flags ->
                when {
                    flags.second && !flags.first -> HoldState.FIRST_TOUCH
                    flags.second && flags.first -> HoldState.HOLDING
                    else -> HoldState.RELEASED
                }
            }
    }

    fun setSticky(sticky: Boolean) {
        binding.button.apply {
            setSticky(sticky)
        }
    }

    fun releaseButton() {
        binding.button.apply {
            releaseSticky()
        }
    }

    @CallSuper
    internal fun onInflate(binding: ControlFavoriteButtonBinding) {
        // Each click calls the empty-favorite callback with this button's index, whatever the
        // position kind.
        binding.button.clickEvents()
            .subscribe {
                onEmptyFavoriteClick(index)
            }
            .ignoreValue
    }
}
