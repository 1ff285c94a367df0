/*
 * Builds the mattress-type onboarding view without a fragment. binding inflates the mattress_types
 * layout and binds this object to it, so the layout reads headline, subtitle, options and button
 * state from here. Each MattressType becomes a selectable row under a single-choice
 * SelectableManager, whose change callback recomputes buttonEnabled. onClick hands the selected
 * type to onNextClick, and onUpClick forwards to the up callback.
 */
package com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.binding.SelectableManager
import com.oblario.bedcontrol.binding.SelectionType
import com.oblario.bedcontrol.databinding.MattressTypesBinding
import com.oblario.bedcontrol.domain.models.MattressType
import com.oblario.bedcontrol.domain.models.Translation

class MattressTypeInflatable(
    context: Context,
    private val onUpClick: () -> Unit,
    private val onNextClick: (MattressType) -> Unit,
) : Inflatable(context) {

    /**
     * lazy defers inflation to the first read of binding, so setVariable receives this object then
     * and not while the constructor is still running.
     */
    override val binding by lazy {
        DataBindingUtil.inflate<MattressTypesBinding>(
            LayoutInflater.from(context),
            R.layout.mattress_types,
            null, false
        ).apply {
            // Data binding variable 1 is bound to this inflatable
            setVariable(BR.binding, this@MattressTypeInflatable)
        }
    }

    // Common variables
    val headline: CharSequence = Translation.mattresstype.titleInfo

    val subtitle: CharSequence = Translation.mattresstype.subtitleInfo

    val mattressOptions: List<MattressTypeItemBindable> = MattressType.values()
        .map { MattressTypeItemBindable(it) }
        .also {
            // The manager is not kept in a field; its callback keeps buttonEnabled in step with
            // the rows' selection.
            SelectableManager(it, SelectionType.SINGLE_CHOICE) { onSelectionChange() }
        }

    val buttonText: CharSequence = Translation.defaultSection.next

    val buttonEnabled: ObservableBoolean = ObservableBoolean(false)

    /**
     * Runs after every property initializer above, so the button's starting state reflects
     * whatever selection the options hold once they are built.
     */
    init {
        onSelectionChange()
    }

    fun onSelectionChange() {
        // true as soon as any row is selected, false when none is.
        buttonEnabled.set(mattressOptions.any { it.isSelected() })
    }

    fun onUpClick(view: View) = onUpClick.invoke()

    /**
     * Assumes a row is selected; otherwise first throws NoSuchElementException.
     */
    fun onClick(view: View) = onNextClick.invoke(
        mattressOptions.first { it.isSelected() }.mattressType
    )

}
