/*
 * Offers massage as an alarm option in a selectable row, inflating its layout lazily and exposing
 * the icon, label, section header and help text for binding. A tap runs the massageSelected
 * callback and then marks the row selected, while select lets the owner set or clear that
 * highlight directly.
 */
package com.oblario.bedcontrol.ui.alarm

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding

import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.common.ListSectionBindable

class SelectMassageInflatable(
    context: Context,
    val massageSelected: () -> Unit
) : Inflatable(context) {

    override val binding: ViewDataBinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.alarm_select_massage,
            null,
            false
        ).apply {
            // Binding variable 1 holds this inflatable
            setVariable(BR.binding, this@SelectMassageInflatable)
        }
    }

    val icon = R.drawable.ic_massage

    val text: String = Translation.alarm.massage

    val selected = ObservableBoolean(false)

    val massageSectionBindable = ListSectionBindable(Translation.alarm.massage)

    val massageHelpText: String = Translation.alarm.massageHelp

    /**
     * The callback runs before the flag is set, so a select(false) made inside the callback is
     * overridden by the true that follows.
     */
    fun onSelect(view: View) {
        massageSelected()
        selected.set(true)
    }

    fun select(selected: Boolean) = this.selected.set(selected)
}
