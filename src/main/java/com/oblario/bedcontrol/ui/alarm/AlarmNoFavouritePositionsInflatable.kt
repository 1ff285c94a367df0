/*
 * Shows a message and a button for when no favourite positions exist for an alarm. It inflates the
 * alarm_no_favourite_positions layout and binds itself into it, so the layout can read description
 * and buttonText. A button click runs the selectFavouritePositions callback.
 */
package com.oblario.bedcontrol.ui.alarm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.domain.models.Translation

class AlarmNoFavouritePositionsInflatable(
    context: Context,
    private val selectFavouritePositions: () -> Unit
) : Inflatable(context) {

    /**
     * The layout is inflated lazily on first access, with no parent and not attached, so the host
     * decides where the view goes.
     */
    override val binding: ViewDataBinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.alarm_no_favourite_positions,
            null,
            false
        ).apply {
            // Binding variable id 1 receives this inflatable
            setVariable(BR.binding, this@AlarmNoFavouritePositionsInflatable)
        }
    }

    val description: String = Translation.alarm.noPositions
    val buttonText: String = Translation.alarm.setFavoritePosition

    /**
     * The View argument is ignored; the method only forwards the click to the constructor's
     * callback.
     */
    fun onButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        selectFavouritePositions()
    }
}
