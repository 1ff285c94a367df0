/*
 * Builds the data-bound motors-and-massage view and decides when its next button is enabled. The
 * motor options 2 to 4 and the massage options no and yes each sit under a single-choice
 * SelectableManager, whose change callback recomputes buttonEanbled. init preselects the passed
 * values and then computes that state once. The click handlers pass the selected number and flag,
 * or the up action, to the caller's lambdas.
 */
package com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage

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
import com.oblario.bedcontrol.databinding.MotorsAndMassageBinding
import com.oblario.bedcontrol.domain.models.Translation

class MotorsAndMassageInflatable(
    context: Context,
    currentMotors: Int?,
    currentMassage: Boolean?,
    val buttonText: CharSequence,
    private val onNextClick: (motors: Int, massage: Boolean) -> Unit,
    private val onUpClick: () -> Unit
) : Inflatable(context) {
    // Data binding variable id 1 receives this inflatable
    private val bindingPairs: Array<Pair<Int, Any>> = arrayOf(
        BR.binding to this
    )

    @Suppress("UNCHECKED_CAST")
    override val binding: MotorsAndMassageBinding by lazy {
        DataBindingUtil.inflate<MotorsAndMassageBinding>(
            LayoutInflater.from(context),
            R.layout.motors_and_massage,
            null, false
        ).apply {
            bindingPairs.forEach { (bindingVar, value) -> setVariable(bindingVar, value) }
        }
    }

    val imageResource = R.drawable.ic_bed_full
    val motorsText: CharSequence = Translation.onboarding.motorsQuestion

    val motorsOptions = (2..4).map { MotorsOptionBindable(number = it) }

    val massageText: CharSequence = Translation.onboarding.massageQuestion

    val massageOptions = listOf(MassageOptionBindable(false), MassageOptionBindable(true))

    val buttonEanbled = ObservableBoolean(false)

    init {
        val motorsSelectableManager = SelectableManager(
            elements = motorsOptions,
            selectionType = SelectionType.SINGLE_CHOICE,
            onSelectionChange = { onSelectionChange() }
        )
        // Nothing is preselected when currentMotors is null or outside 2 to 4.
        motorsOptions.firstOrNull { currentMotors != null && it.number == currentMotors }
            ?.setSelected(true)

        val massageSelectableManager = SelectableManager(
            elements = massageOptions,
            selectionType = SelectionType.SINGLE_CHOICE,
            onSelectionChange = { onSelectionChange() }
        )
        // A null currentMassage matches neither value, so both options stay unselected.
        massageOptions.firstOrNull { it.value == currentMassage }
            ?.setSelected(true)

        // Sets the initial button state from any preselection above.
        onSelectionChange()
    }

    fun onSelectionChange() {
        buttonEanbled.set(
            motorsOptions.any { it.isSelected() }
                    &&
                    massageOptions.any { it.isSelected() }
        )
    }

    fun onNextClick(view: View) {
        // first throws if nothing is selected; buttonEanbled is true only when both lists have a
        // selection.
        val motorsBindable: MotorsOptionBindable = motorsOptions.first { it.isSelected() }
        val massageBindable: MassageOptionBindable = massageOptions.first { it.isSelected() }
        onNextClick.invoke(
            motorsBindable.number,
            massageBindable.value
        )
    }

    fun onUpClick(view: View) {
        onUpClick.invoke()
    }
}
