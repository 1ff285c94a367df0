/*
 * Wraps the flat-position control layout: the binding is inflated only on first access, with this
 * object set as its binding variable, and the flat-position button's presses come out as a stream
 * of HoldState values.
 */
package com.oblario.bedcontrol.ui.control

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.databinding.ControlFlatPositionBinding
import com.oblario.bedcontrol.domain.models.Translation
import io.reactivex.Observable

class FlatPositionInflatable(context: Context) : Inflatable(context) {

    override val binding: ControlFlatPositionBinding by lazy {
        DataBindingUtil.inflate<ControlFlatPositionBinding>(
            LayoutInflater.from(context),
            R.layout.control_flat_position,
            null,
            false
        ).apply {
            // Inflation passes no parent, so the caller must attach binding.root to a view
            // hierarchy itself.
            setVariable(BR.binding, this@FlatPositionInflatable)
        }
    }

    val buttonText: CharSequence = Translation.control.flatPositionButton

    fun observeFlatPositionHoldEvents(): Observable<HoldState> {
        return binding.flatPosBtn.holdEvents()
    }
}
